/*
 * Answers friend queries from FriendCache and UserInfoCache, fetches user profiles from the
 * server, and saves and broadcasts local changes. Profile requests for more than 500 accounts go
 * through fetchUserInfoBatch, which sends one slice, appends the parsed UserInfo2 objects to a
 * shared list and recurses on the rest, reporting to the callback only at the end. Smaller lists
 * go out as a single UserInfoRequest that carries a Completion. Blacklist and mute changes are
 * written through FriendCache.saveRecords before NotifyCenter is told. Profile pushes for the
 * logged-in account are merged into the cached UserInfo2 and written by saveUserInfos, which
 * upserts rows into the uinfo table and then notifies listeners.
 */
package com.netease.nimlib.friend;

import android.text.TextUtils;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.util.SqlUtils;
import com.netease.nimlib.event.Completion;
import com.netease.nimlib.event.NotifyCenter;
import com.netease.nimlib.net.RequestDispatcher;
import com.netease.nimlib.net.SdkPrefs;
import com.netease.nimlib.net.callback.RequestCallback2;
import com.netease.nimlib.net.request.BaseRequest;
import com.netease.nimlib.net.request.user.UserInfoRequest;
import com.netease.nimlib.net.response.BaseResponse;
import com.netease.nimlib.net.response.user.UserInfoResponse;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.support.proto.model.ProtoMessage;
import com.netease.nimlib.util.NameStatsReporter;
import com.netease.nimlib.util.TimeStatsReporter;

import java.util.ArrayList;
import java.util.List;

public final class FriendManager {
    /**
     * An account with no cached record counts as not blacklisted. Otherwise the record decides,
     * and it reports true only for a black flag of exactly 1.
     */
    public static boolean isBlacklisted(String account) {
        FriendRecord record = FriendCache.getRecord(account);
        if (record == null) {
            return false;
        }
        return record.isBlacklisted();
    }

    public static boolean isMuted(String account) {
        FriendRecord record = FriendCache.getRecord(account);
        if (record == null) {
            return true;
        }
        return !record.isMuted();
    }

    /**
     * A null or empty account and the logged-in account are never strangers. Any other account is
     * a stranger when its friend flag in UserInfoCache is zero or negative; for example, a flag of
     * 1 gives false.
     */
    public static boolean isStranger(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        if (account.equals(AccountHolder.getAccount())) {
            return false;
        }
        return UserInfoCache.getFriendFlag(account) <= 0;
    }

    /**
     * Sends with no Completion attached, so nothing reports the outcome back to the caller.
     */
    public static void requestUserInfos(List<String> list) {
        requestUserInfosWithHandler(list, null);
    }

    /**
     * Always takes the batched path, whatever the list size. All batches share one result list,
     * presized to the number of accounts, and the callback receives that list once.
     */
    public static void requestUserInfosWithCallback(List<String> list, RequestCallback<ArrayList<UserInfo2>> callback) {
        fetchUserInfoBatch(list, new ArrayList<UserInfo2>(list.size()), callback);
    }

    /**
     * A null or empty list sends nothing, and the completion is then never completed. Lists of
     * more than 500 accounts are batched, and 500 or fewer go out as one request.
     */
    public static void requestUserInfosWithHandler(List<String> list, final Completion completion) {
        if (list != null && !list.isEmpty()) {
            if (list.size() > 500) {
                // Maps each RequestCallback outcome onto the Completion: the exception, the
                // failure code or the result list is set, then complete is called. When no
                // completion was given, every outcome is skipped.
                fetchUserInfoBatch(list, new ArrayList<UserInfo2>(list.size()), new RequestCallback() {
                    @Override
                    public final void onException(Throwable throwable) {
                        Completion handler = completion;
                        if (handler != null) {
                            handler.setException(throwable).complete();
                        }
                    }

                    @Override
                    public final void onFailed(int code) {
                        Completion handler = completion;
                        if (handler != null) {
                            handler.setCode(code).complete();
                        }
                    }

                    @Override
                    public final void onSuccess(Object result) {
                        ArrayList userInfos = (ArrayList) result;
                        Completion handler = completion;
                        if (handler != null) {
                            handler.setResult(userInfos).complete();
                        }
                    }
                });
                return;
            }
            // Here the Completion travels on the request itself instead of on a callback.
            BaseRequest userInfoRequest = new UserInfoRequest(list);
            userInfoRequest.setCompletion(completion);
            RequestDispatcher.getInstance().send(userInfoRequest);
        }
    }

    // Requests at most 500 accounts at a time and continues with the rest once a batch has arrived.
    private static void fetchUserInfoBatch(final List<String> accounts, final ArrayList<UserInfo2> results, final RequestCallback<ArrayList<UserInfo2>> callback) {
        if (accounts != null && !accounts.isEmpty()) {
            // For example, 1,200 accounts give the slices 0–500 and then 500–1,000, followed by a
            // last slice of 200 where hasMore is false. That makes three requests, and onSuccess
            // fires only after the third.
            final boolean hasMore = accounts.size() > 500;
            // subList returns a view of the caller's list, and later slices are views of that
            // view, so the list must not be structurally modified while batches are still pending.
            final List<String> subList = accounts.subList(0, !hasMore ? accounts.size() : 500);
            RequestDispatcher.getInstance().sendForResponse(new RequestCallback2(new UserInfoRequest(subList)) {
                @Override
                public final void onResponse(BaseResponse response) {
                    // On a failed response the callback gets onFailed with the result code. No
                    // further slices are requested, and the profiles gathered from earlier slices
                    // are not delivered.
                    if (response.isSuccess()) {
                        UserInfoResponse userInfoResponse = (UserInfoResponse) response;
                        ArrayList<UserInfo2> batch;
                        if (!userInfoResponse.isSuccess()) {
                            batch = null;
                        } else {
                            batch = new ArrayList<>();
                            for (ProtoMessage protoMessage : userInfoResponse.getUserInfos()) {
                                batch.add(UserInfo2.fromProto(protoMessage));
                            }
                        }
                        // An empty or missing batch adds nothing, but processing still moves on to
                        // the next slice.
                        if (batch != null && !batch.isEmpty()) {
                            results.addAll(batch);
                        }
                        if (hasMore) {
                            // Recursing from inside the response handler sends the slices strictly
                            // one after another, each waiting for the previous reply.
                            FriendManager.fetchUserInfoBatch(accounts.subList(500, accounts.size()), results, callback);
                            return;
                        }
                        // Only the last slice reports success, passing the whole accumulated list.
                        RequestCallback successCallback = callback;
                        if (successCallback != null) {
                            successCallback.onSuccess(results);
                        }
                        return;
                    }
                    RequestCallback failureCallback = callback;
                    if (failureCallback != null) {
                        failureCallback.onFailed(response.getResultCode());
                    }
                }
            });
        }
    }

    /**
     * Wraps the profile in a one-element list so that single updates share the batch write and
     * notify path.
     */
    public static void saveUserInfo(UserInfo2 userInfo) {
        ArrayList<UserInfo2> list = new ArrayList<>(1);
        list.add(userInfo);
        saveUserInfos(list);
    }

    /**
     * Builds a chain of "select ... union select ..." rows so that one INSERT OR REPLACE writes
     * many profiles. Every value is quoted, and the strings pass through SqlUtils.escape. SQL
     * UNION drops rows that are exactly identical.
     */
    public static void saveUserInfos(List<UserInfo2> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            UserInfo2 userInfo = list.get(i);
            // An empty builder marks the first row of the current statement, so the row after a
            // flush starts again with a plain select.
            if (sb.length() == 0) {
                sb.append(" select '");
            } else {
                sb.append(" union select '");
            }
            sb.append(SqlUtils.escape(userInfo.getAccount()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getName()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getAvatar()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getSignature()));
            sb.append("','");
            sb.append(userInfo.getGender());
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getEmail()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getBirthday()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getMobile()));
            sb.append("','");
            sb.append(SqlUtils.escape(userInfo.getExtension()));
            sb.append("','");
            sb.append(userInfo.getUpdateTime());
            sb.append("'");
            // flush large statements early
            if (sb.length() > 10000) {
                // The length is checked after each row is appended, so a statement can pass 10,000
                // characters by one row. For example, at 9,900 characters a 300-character row
                // triggers a flush at 10,200.
                DatabaseManager.getInstance().getDatabase()
                        .execSQL("INSERT OR REPLACE INTO uinfo (account,name,icon,sign,gender,email,birth,mobile,ex,updatetime)"
                        + sb);
                sb = new StringBuilder();
            }
        }
        // Writes whatever is left after the last flush. An empty input runs no SQL, yet listeners
        // are still notified with the empty list.
        if (sb.length() > 0) {
            DatabaseManager.getInstance().getDatabase()
                    .execSQL("INSERT OR REPLACE INTO uinfo (account,name,icon,sign,gender,email,birth,mobile,ex,updatetime)"
                    + sb);
        }
        NotifyCenter.notifyUserInfoUpdated(list);
    }

    /**
     * With no cached record, a new one is made with mute flag 0 and both times 0. Otherwise only
     * the black flag changes and the other fields are kept. The flag is stored as 1 or 0, matching
     * the check in isBlacklisted.
     */
    public static void setBlacklisted(String account, boolean blacklisted) {
        BlackListChangedNotify blackListChangedNotify;
        FriendRecord record = FriendCache.getRecord(account);
        if (record == null) {
            record = new FriendRecord(account, 0, blacklisted ? 1 : 0, 0L, 0L);
        } else {
            record.setBlackFlag(blacklisted ? 1 : 0);
        }
        List<FriendRecord> records = new ArrayList<>(1);
        records.add(record);
        FriendCache.saveRecords(records);
        // The account goes in the first argument when it is blacklisted and in the second when it
        // is removed.
        if (blacklisted) {
            blackListChangedNotify = new BlackListChangedNotify(account, null);
        } else {
            blackListChangedNotify = new BlackListChangedNotify(null, account);
        }
        NotifyCenter.notifyBlackListChanged(blackListChangedNotify);
    }

    /**
     * Mirrors setBlacklisted: a missing record is created with black flag 0, and an existing one
     * changes only its mute flag. The notification carries the account and the new state.
     */
    public static void setMuted(String account, boolean muted) {
        FriendRecord record = FriendCache.getRecord(account);
        if (record == null) {
            record = new FriendRecord(account, muted ? 1 : 0, 0, 0L, 0L);
        } else {
            record.setMuteFlag(muted ? 1 : 0);
        }
        List<FriendRecord> records = new ArrayList<>(1);
        records.add(record);
        FriendCache.saveRecords(records);
        NotifyCenter.notifyMuteListChanged(new MuteListChangedNotify(account, muted));
    }

    /**
     * Scans every entry and acts only on key 1, where the value 1 means enabled and anything else
     * means disabled. Each such entry is saved to SdkPrefs right away, so with several entries the
     * last one wins. With no key 1 entry nothing is saved, but listeners are still told true. A
     * non-numeric value makes parseInt throw.
     */
    public static void updateMuteList(ProtoMessage protoMessage) {
        boolean enabled;
        boolean lastEnabled = true;
        for (int i = 0; i < protoMessage.keys.size(); i++) {
            if (protoMessage.keyAt(i) == 1) {
                if (Integer.parseInt(protoMessage.valueAt(i)) == 1) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                SdkPrefs.saveToggle(enabled);
                lastEnabled = enabled;
            }
        }
        NotifyCenter.notifyToggleChanged(lastEnabled);
    }

    /**
     * Works only on the logged-in account's cached profile and returns without saving when none is
     * cached. Pushed values change that cached object in place, then saveUserInfo persists it and
     * notifies listeners. Keys outside 3–10 and 13 are ignored.
     */
    public static void updateUserInfo(ProtoMessage protoMessage) {
        UserInfo2 userInfo = UserInfoCache.getUserInfo(AccountHolder.getAccount());
        if (userInfo == null) {
            return;
        }
        for (int i = 0; i < protoMessage.keys.size(); i++) {
            int key = protoMessage.keyAt(i);
            // key 13 carries the update time
            if (key != 13) {
                switch (key) {
                    case 3:
                        userInfo.setName(protoMessage.valueAt(i));
                        NameStatsReporter.Holder.INSTANCE.report(userInfo.getAccount(), userInfo.getName());
                        continue;
                    case 4:
                        userInfo.setAvatar(protoMessage.valueAt(i));
                        continue;
                    case 5:
                        userInfo.setSignature(protoMessage.valueAt(i));
                        continue;
                    case 6:
                        // Gender arrives as text and is parsed into an Integer, which throws on a
                        // non-numeric value.
                        userInfo.setGender(Integer.valueOf(protoMessage.valueAt(i)));
                        continue;
                    case 7:
                        userInfo.setEmail(protoMessage.valueAt(i));
                        continue;
                    case 8:
                        userInfo.setBirthday(protoMessage.valueAt(i));
                        continue;
                    case 9:
                        userInfo.setMobile(protoMessage.valueAt(i));
                        continue;
                    case 10:
                        userInfo.setExtension(protoMessage.valueAt(i));
                        continue;
                    default:
                        continue;
                }
            } else {
                // Besides being stored, the new update time is passed to TimeStatsReporter.
                userInfo.setUpdateTime(Long.valueOf(protoMessage.valueAt(i)).longValue());
                TimeStatsReporter.Holder.INSTANCE.report(userInfo.getUpdateTime());
            }
        }
        saveUserInfo(userInfo);
    }
}
