/*
 * Manages one TRTC room at a time for the whole process. init creates the shared TRTCCloud and
 * attaches TrtcCloudEventListener, setUserSig supplies the identity, and enterRoom claims a room
 * id through trySetRoomId before asking TRTC to enter. Results arrive asynchronously in the
 * listener, which reports to the stored enter callback, tracks which remote users have audio and
 * video, and forwards events through eventHub to the session tracker and the room listeners. While
 * in a room it watches phone calls; an answered call posts an IntHolder on EventBus, and
 * onEventMainThread turns that into stopping local media, exiting and dropping the TRTC reference.
 */
package com.solsalor.live.tic.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.base.MyApplication;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.eventbus.IntHolder;
import com.solsalor.eventbus.SyncEvent;
import com.solsalor.eventbus.TimerEvent;
import com.solsalor.live.LiveLog;
import com.solsalor.live.tic.TicEngine;
import com.solsalor.live.tic.TicOption;
import com.solsalor.live.tic.impl.util.CallbackHelper;
import com.solsalor.log.AppLogger;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/***
 * 基于 TRTC 的房间管理单例
 */
public class TrtcRoomManager extends com.solsalor.live.tic.TicRoomManager {
    /**
     * Monitor for the double-checked creation in getInstance; INSTANCE is volatile, so a thread
     * that sees it non-null sees a fully built object.
     */
    private static final byte[] LOCK = new byte[]{};
    private volatile static TrtcRoomManager INSTANCE;
    /**
     * Used as the app id in the TRTCParams built by enterRoom.
     */
    private int appId = 0;
    /**
     * The application context, not the caller's, stored by init; listenPhoneState needs it, so
     * init must run first.
     */
    private Context context;
    private TRTCCloud trtcCloud;
    /**
     * Zero means no room is held; it is written only through trySetRoomId.
     */
    private volatile int roomId = 0;
    private final Object roomLock = new Object();
    private UserIdentity userIdentity = new UserIdentity();
    private TRTCCloudListener listener;
    /**
     * The session tracker is added first in the constructor, so it sees each event before any room
     * listener added later.
     */
    private EventHub.EventDispatcher eventHub = new EventHub.EventDispatcher();
    /**
     * The last option passed to enterRoom, even an invalid one; exitRoom calls TRTC exitRoom only
     * when it is non-null.
     */
    private TicOption config;
    /**
     * Set only by a valid enterRoom; the listener reports entry success or failure, and negative
     * SDK errors, through it.
     */
    TicEngine.Callback callback;
    /**
     * Ids of remote users whose video is currently available; hasFeature reads it and onEnterRoom
     * replays it. It is cleared on exit.
     */
    private final Set<String> remoteVideoUsers;
    private final Set<String> remoteAudioUsers;
    /**
     * Stays null until the task posted by the constructor runs on the main thread.
     */
    private CallStateListener phoneListener;
    TicSessionTracker session;
    /**
     * Per-room stats, null until the first enterRoom; they are kept when the same room is entered
     * again.
     */
    private CallState roomStats;

    @SuppressLint("CheckResult")
    private TrtcRoomManager() {
        // The tracker is both stored and registered, so enterRoom and exitRoom can drive it
        // directly while it also receives events.
        eventHub.addListener(this.session = new TicSessionTracker());

        remoteVideoUsers = new HashSet<>();
        remoteAudioUsers = new HashSet<>();

        // 初始化电话状态监听
        io.reactivex.Observable.just(0)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> initPhoneListener(integer));
        LiveLog.instance.info("LiveRoomManager: constructor ");
    }

    private void initPhoneListener(Integer integer) throws Exception {
        phoneListener = new CallStateListener();
    }

    private void listenPhoneState(boolean enable) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // LISTEN_NONE stops call-state delivery to the same listener object that was
            // registered.
            telephonyManager.listen(phoneListener, enable ? PhoneStateListener.LISTEN_CALL_STATE : PhoneStateListener.LISTEN_NONE);
        }
    }

    public static TrtcRoomManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new TrtcRoomManager();
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public void setRoomListener(TicEngine.RoomListener roomListener) {
        LiveLog.instance.info("LiveRoomManager: addEventListener:" + roomListener);
        eventHub.addListener(roomListener);
    }

    @Override
    public boolean hasFeature(String id){
        if (BaseApplication.getInstance().isTest()){
            Log.i("TRTCRoomManagerImpl", "getRemoteVideoAvailable: " + Arrays.toString(this.remoteVideoUsers.toArray()));
        }
        // True only while the user is in remoteVideoUsers, that is, after an available=true video
        // event and before an available=false event or a room exit.
        return this.remoteVideoUsers.contains(id);
    }

    @Override
    public int getStatus(){
        // Returns the current room id, or 0 when no room is held.
        return roomId;
    }

    @Override
    public CallState getRoomHelper() {
        return roomStats;
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        if (trtcCloud == null) {
            AppLogger.INSTANCE.logError("TRTCRoomManagerImpl", "LiveRoomManager: getTRTCClound null, Do you call init?");
        }
        return trtcCloud;
    }

    /**
     * Only the first call, or the first after getSdkVersion has dropped the cloud, creates the
     * listener and attaches it to the shared TRTCCloud. Later calls just update appId and context.
     * It always returns 0.
     */
    @Override
    public int init(Context context, int appId) {
        LiveLog.instance.info("LiveRoomManager: init, context:" + context + " appid:" + appId);
        this.appId = appId;
        this.context = context.getApplicationContext();
        if (this.trtcCloud == null) {
            listener = new TrtcCloudEventListener();

            TRTCCloud instance = TRTCCloud.sharedInstance(this.context);
            this.trtcCloud = instance;
            instance.setListener(listener);
        }

        return 0;
    }

    @Override
    public void enterRoom(TRTCCloudDef.TRTCVideoEncParam videoEncParam, TicOption option, TicEngine.Callback callback) {
        this.config = option;
        // A class id of 0 passes this check but is stored by trySetRoomId as "no room".
        if (option == null || option.getClassId() < 0) {
            CallbackHelper.notifyFailure(callback, "TRTCRoomManagerImpl", 40001, "invalid config params, pls check.");
            return;
        }
        // Stored only after validation, so an invalid call leaves the previous callback in place
        // for later listener events.
        this.callback = callback;

        if (this.trtcCloud != null) {
            // If a different room is already held, this reports 400010 and returns without
            // entering the new room.
            if (!trySetRoomId(this.config.getClassId())) {
                CallbackHelper.notifyFailure(callback, "TRTCRoomManagerImpl", 400010, "please exit other class");
                SaveLogUtil.saveLog(
                        "TRTC", "ACTION_REQUEST_ERROR", "",
                        "current room " + roomId + " enter room " + this.config.getClassId());
                return;
            }
            // A new CallState is made only when the room changes, so re-entering the same room
            // keeps its start time.
            if (this.roomStats == null || this.roomStats.getUid() != this.roomId) {
                this.roomStats = new CallState(this.roomId);
            }
            this.session.setSession(this.userIdentity.getUserId());

            // Log tags are reset here; remote users add and remove tags as they enter and leave.
            LiveLog.instance.clearTags();

            // Identity comes from setUserSig, so it must be called before this; the stored user
            // name is the third constructor argument.
            TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams(this.appId, this.userIdentity.getUserId(),
                    this.userIdentity.getUserName(), this.config.getClassId(), "", ""
            );
            param.role = this.config.role;

            // This only starts the entry; success or failure is reported later from onEnterRoom.
            this.trtcCloud.enterRoom(param, this.config.scene);
            this.trtcCloud.setVideoEncoderParam(videoEncParam);

            LiveLog.instance.setRoomId(this.config.getClassId());
            LiveLog.instance.info("joinLiveRoom: " + this.config.getClassId());
        }
    }

    @Override
    public boolean isInRoom() {
        return roomId != 0;
    }

    /**
     * The room id is cleared and the session disposed before config is checked, so a repeated or
     * premature exit still resets local state. The callback is used only for the 40005 failure;
     * completion is seen by listeners through onExitRoom.
     */
    @Override
    public void exitRoom(TicEngine.Callback callback) {
        LiveLog.instance.info("退出TRTC房间");
        trySetRoomId(0);
        this.session.dispose();

        if (config == null) {
            AppLogger.INSTANCE.logError("TRTCRoomManagerImpl", "LiveRoomManager: quitClassroom para Error.");
            CallbackHelper.notifyFailure(callback, "TRTCRoomManagerImpl", 40005, "please join class first.");
        } else {
            if (this.trtcCloud != null) {
                trtcCloud.exitRoom();
            }
        }
    }

    @Override
    public void removeRoomListener(TicEngine.RoomListener roomListener) {
        LiveLog.instance.info("LiveRoomManager: removeEventListener:" + roomListener);
        eventHub.removeListener(roomListener);
    }

    @Override
    public void setUserSig(String userId, String userSig) {
        LiveLog.instance.info("setUserInfo: " + userId);
        // The second argument is stored as the user name that enterRoom later sends to TRTC.
        userIdentity.setUserInfo(userId, userSig);
    }

    /**
     * Logs as unInit and drops the TRTCCloud reference, so getTRTCCloud returns null and enterRoom
     * does nothing until init runs again. It always returns 0.
     */
    @Override
    public int getSdkVersion() {
        LiveLog.instance.info("LiveRoomManager: unInit");
        if (trtcCloud != null) {
            trtcCloud = null;
        }

        return 0;
    }

    /**
     * Callback for Trtc Cloud.
     */
    class TrtcCloudEventListener extends TRTCCloudListener {
        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            LiveLog.instance.info("onAudioRouteChanged: " + newRoute + " var2 " + oldRoute);
            eventHub.onAudioRouteChanged(newRoute, oldRoute);
        }

        @Override
        public void onCameraDidReady() {
            LiveLog.instance.info("onCameraDidReady: ");
        }

        @Override
        public void onConnectionLost() {
            LiveLog.instance.info("onConnectionLost: ");
        }

        @Override
        public void onConnectionRecovery() {
            LiveLog.instance.info("onConnectionRecovery: ");
        }

        @Override
        public void onEnterRoom(long elapsed) {
            LiveLog.instance.info("LiveRoomManager: TRTC onEnterRoom elapsed: " + elapsed);
            // TRTC reports a non-negative elapsed time on success and a negative error code on
            // failure.
            if (elapsed >= 0) {
                try {
                    listenPhoneState(true);
                    // Registering lets onEventMainThread receive IntHolder events only while in a
                    // room. Any exception from either call is ignored, so it cannot block the
                    // success path below.
                    org.greenrobot.eventbus.EventBus.getDefault().register(INSTANCE);

                } catch (Exception e) {
                }
                // The time is set only when still 0, so the first successful entry into a room
                // fixes its start time.
                if (roomStats != null && roomStats.getTime() == 0L) {
                    roomStats.setTime(System.currentTimeMillis());
                }
                if (callback != null) {
                    callback.onSuccess("succ");
                }

                // 回调房间内其他人的状态
                synchronized (remoteVideoUsers) {
                    if (!remoteVideoUsers.isEmpty()) {
                        for (String id : remoteVideoUsers) {
                            eventHub.onUserVideoAvailable(id, true);
                        }
                    }
                }

                synchronized (remoteAudioUsers) {
                    if (!remoteAudioUsers.isEmpty()) {
                        for (String id : remoteAudioUsers) {
                            eventHub.onUserAudioAvailable(id, true);
                        }
                    }
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new TimerEvent());
            }

            if (elapsed < 0) {
                // The room id is released so enterRoom can be retried; the callback gets elapsed
                // as the error code.
                trySetRoomId(0);
                if (callback != null) {
                    callback.onError("fail", (int)elapsed, "enter_failed");
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle bundle) {
            LiveLog.instance.error("LiveRoomManager: sdk callback onError:" + errCode + "|" + errMsg + " | " + String.valueOf(bundle));
            // Only negative codes reach the enter callback, and the bundle text is sent as the
            // message instead of errMsg.
            if (callback != null && errCode < 0) {
                callback.onError("fail", errCode, String.valueOf(bundle));
            }
        }

        @Override
        public void onExitRoom(int reason) {
            LiveLog.instance.info("LiveRoomManager: TRTC onExitRoom :" + reason);
            // Unregistering first stops phone-call IntHolder events from triggering another exit.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(INSTANCE);

            eventHub.onExitRoom(reason);
            trySetRoomId(0);

            // The sets are cleared so the next onEnterRoom does not replay users from this room.
            synchronized (remoteVideoUsers) {
                remoteVideoUsers.clear();
            }
            synchronized (remoteAudioUsers) {
                remoteAudioUsers.clear();
            }
            ((MyApplication) BaseApplication.getInstance()).clearRoomInfo();
            org.greenrobot.eventbus.EventBus.getDefault().post(new SyncEvent());
            // Call-state listening is turned off to match the listenPhoneState(true) in
            // onEnterRoom.
            listenPhoneState(false);
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            LiveLog.instance.info("onFirstAudioFrame: " + userId);
            eventHub.onFirstAudioFrame(userId);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            eventHub.onNetworkQuality(localQuality, remoteQuality);
            LiveLog.instance.info("onNetworkQuality: " + Arrays.toString(remoteQuality.toArray()) + " var2   | " + toJson(localQuality));
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] data) {
            super.onRecvSEIMsg(userId, data);
            LiveLog.instance.info("userid: " + userId + " bytes " + data);
        }

        @Override
        public void onRemoteUserEnterRoom(String s) {
            // The user id becomes a log tag for as long as that user stays in the room.
            LiveLog.instance.addTag(s);
            LiveLog.instance.info("onRemoteUserEnterRoom: " + s);
            super.onRemoteUserEnterRoom(s);
            eventHub.onRemoteUserEnterRoom(s);
        }

        @Override
        public void onRemoteUserLeaveRoom(String s, int i) {
            LiveLog.instance.removeTag(s);
            LiveLog.instance.info("onRemoteUserLeaveRoom: " + s + "  reason " + i);
            super.onRemoteUserLeaveRoom(s, i);
            eventHub.onRemoteUserLeaveRoom(s);
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            LiveLog.instance.info("onSendFirstLocalAudioFrame :");
            eventHub.onSendFirstLocalAudioFrame();
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount) {
            LiveLog.instance.info("onSpeedTest:   | " + toJson(result) + " var2 " + finishedCount + " var3 " + totalCount);
        }

        @Override
        public void onStatistics(TRTCStatistics statistics) {
            // Statistics are logged only when the application is not a test build.
            if (!BaseApplication.getInstance().isTest()) {
                LiveLog.instance.info("onStatistics:   | " + toJson(statistics));
            }
        }

        @Override
        public void onTryToReconnect() {
            LiveLog.instance.info("onTryToReconnect: ");
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            LiveLog.instance.info("LiveRoomManager: onUserAudioAvailable :" + userId + "|" + available);
            // The set mirrors audio availability so onEnterRoom can replay it.
            synchronized (remoteAudioUsers) {
                if (available) {
                    remoteAudioUsers.add(userId);
                } else {
                    remoteAudioUsers.remove(userId);
                }
            }
            eventHub.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onUserEnter(String userId) {
            LiveLog.instance.info("onUserEnter: " + userId);
        }

        @Override
        public void onUserExit(String userId, int reason) {
            LiveLog.instance.info("LiveRoomManager: onUserExit: " + userId);
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            LiveLog.instance.info("LiveRoomManager: onUserSubStreamAvailable :" + userId + "|" + available);
            eventHub.onUserSubStreamAvailable(userId, available);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            LiveLog.instance.info("LiveRoomManager: onUserVideoAvailable->render userId: " + userId + ", available:" + available);
            // Kept in step with hasFeature: an add on available=true, a remove otherwise.
            synchronized (remoteVideoUsers) {
                if (available) {
                    remoteVideoUsers.add(userId);
                } else {
                    remoteVideoUsers.remove(userId);
                }
            }

            eventHub.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            LiveLog.instance.info("onUserVoiceVolume: " + Arrays.toString(userVolumes.toArray()) + " var2 " + totalVolume);
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
            eventHub.onWarning(warningCode, warningMsg, bundle);
            LiveLog.instance.info("LiveRoomManager: sdk callback onWarning:" + warningCode + "|" + warningMsg + "  | " + toJson(bundle));
        }

    }

    class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            LiveLog.instance.info("onCallStateChanged: state = " + state);

            // Only the off-hook state, when a call is answered or dialled, leads to an exit;
            // ringing and idle are just logged.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // 通话接通时通知退出当前房间
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntHolder(roomId));
            }
        }
    }

    /**
     * Returns an empty string for null and fastjson output otherwise, so log lines never print
     * "null".
     */
    public String toJson(Object object) {
        if (object == null) {
            return "";
        }
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }

    /**
     * Moving to 0 is always allowed, as is setting the id while no room is held or setting the
     * same id again. For example, with 0 held, 123 succeeds; with 123 held, 123 succeeds but 456
     * returns false; 0 always succeeds.
     */
    public boolean trySetRoomId(int roomId) {
        // 当进入房间的时候，不允许重复进入
        // 当退出房间时，出现问题也可以重复退出
        if ((roomId == 0) || (this.roomId == 0) || (this.roomId == roomId)) {
            synchronized (roomLock) {
                this.roomId = roomId;
            }
            return true;
        }

        return false;
    }

    /**
     * trigger EventbusEvent {@link IntHolder}.
     *
     * @param event IntHolder
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(IntHolder event) {
        // 如果存在房间，并且房间等于其中一个
        if (event.value == roomId || event.value == -1) {
            // The order matters: local media stops first, exitRoom clears the room, and
            // getSdkVersion then drops the TRTC reference, so init is needed again. A value of -1
            // exits whichever room is held.
            if (this.trtcCloud != null) {
                this.trtcCloud.stopLocalPreview();
                this.trtcCloud.stopLocalAudio();

                exitRoom(null);
                getSdkVersion();
            }
        }
    }
}
