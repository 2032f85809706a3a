/*
 * Handles the result of a group detail query. When exactly one non-null detail comes back, it
 * reads the group owner and applies to join the group, using "board group" plus the id as the
 * message. It passes the owner to JoinCallback, which later stores it in the LiveRoomImpl and
 * reports success. Any other outcome ends at the TicEngine callback's onError with source "imsdk".
 */
package com.solsalor.live.tic.impl;

import com.solsalor.live.tic.TicEngine;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.liteav.basic.log.TXCLog;

import java.util.List;

class GroupInfoCallback implements TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
    /**
     * Shared with JoinCallback, which writes the group owner into it once the join completes.
     */
    final LiveRoomImpl outer;
    final TicEngine.Callback callback;
    final String groupId;

    GroupInfoCallback(LiveRoomImpl liveRoomImpl, TicEngine.Callback callback, String groupId) {
        this.outer = liveRoomImpl;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(List<TIMGroupDetailInfoResult> data) {
        TXCLog.i("LiveRoomManager", "get group info success.");
        // Only a result with exactly one entry goes on to join; a null, empty or larger list
        // is reported as an imsdk error with code 0 and an empty message.
        if (data != null && data.size() == 1) {
            TIMGroupDetailInfo info = data.get(0);
            // A null entry is reported the same way as a list of the wrong size.
            if (info != null) {
                String groupOwner = info.getGroupOwner();
                TIMGroupManager.getInstance()
                        .applyJoinGroup(groupId, "board group" + groupId, new JoinCallback(this, groupOwner));
            } else {
                if (callback != null) {
                    callback.onError("imsdk", 0, "");
                }
            }
        } else {
            if (callback != null) {
                callback.onError("imsdk", 0, "");
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        TXCLog.e("LiveRoomManager", "get group info error, enter room fail. code:" + i + " msg:" + s);
        if (callback != null) {
            // The SDK code and message are passed through unchanged; with a null callback the
            // failure is only logged.
            callback.onError("imsdk", i, s);
        }
    }
}
