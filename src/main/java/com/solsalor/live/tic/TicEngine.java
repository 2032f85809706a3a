/*
 * Abstract entry point for the live classroom. getInstance returns LiveRoomImpl's instance, and
 * callers drive login, group joining, room entry and exit, and messaging through its abstract
 * methods. Room and member events reach registered RoomListeners, and chat and custom data reach
 * MessageListeners. Each asynchronous call reports its outcome through a Callback.
 */
package com.solsalor.live.tic;

import android.content.Context;
import android.os.Bundle;

import com.solsalor.live.tic.impl.LiveRoomImpl;
import com.solsalor.live.tic.impl.UserInfo2;
import com.solsalor.live.tic.impl.UserListCallback;
import com.tencent.imsdk.TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public abstract class TicEngine {
    /**
     * Most methods have empty defaults; implementers must supply only connection loss, user entry,
     * network quality, and video, audio and sub-stream availability.
     */
    public interface RoomListener {
        // 房间事件
        default void onRoomEntered() { }
        void onConnectionLost();
        default void onStatusChanged(int status) { }
        default void onError2(int errCode, String errMsg, Bundle extInfo) { }

        // 成员事件
        void onUserEnter(UserInfo2 userInfo);
        default void onUserInfoChanged(UserInfo2 userInfo) { }
        default void onUserExit(String userId) { }
        default void onUserLeave(String userId) { }
        default void onUserSpeaking(String userId) { }
        default void onVoiceVolume(int volume, int maxVolume) { }
        void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList);
        void onUserVideoAvailable(String userId, boolean available);
        void onUserAudioAvailable(String userId, boolean available);
        void onUserSubStreamAvailable(String userId, boolean available);

        // TRTC events that the room manager's dispatcher passes on
        default void onExitRoom(int reason) { }
        default void onRemoteUserEnterRoom(String userId) { }
        default void onRemoteUserLeaveRoom(String userId) { }
        default void onFirstAudioFrame(String userId) { }
        default void onSendFirstLocalAudioFrame() { }
        default void onAudioRouteChanged(int newRoute, int oldRoute) { }
        default void onWarning(int warningCode, String warningMsg, Bundle extraInfo) { }
    }

    /**
     * None of these has a default, so every listener implements all four.
     */
    public interface MessageListener {
        // 消息事件
        void onRecvTextMessage(String fromId, String message);
        void onRecvCustomMessage(String fromId, byte[] customData);

        void onRecvMessage(TIMMessage data, String groupId);

        void onRecvCustomCmd(String userId, byte[] data);
    }

    /**
     * module names the component that failed; methods taking the raw Callback give onSuccess no
     * declared data type, while the two send methods are typed to TIMMessage.
     */
    public interface Callback<T> {
        void onSuccess(T data);
        void onError(String module, int errCode, String errMsg);
    }

    /**
     * The lock covers only the delegation; creating the instance is left to
     * LiveRoomImpl.getInstance.
     */
    public static TicEngine getInstance() {
        synchronized (TicEngine.class) {
            return LiveRoomImpl.getInstance();
        }
    }

    public abstract void addRoomListener(RoomListener listener);
    public abstract void addMessageListener(MessageListener listener);
    public abstract void setAudioListener(UserListCallback listener);
    public abstract TRTCCloud getTRTCCloud();
    public abstract int init(Context context, int sdkAppId);

    /**
     * The TicOption carries class id, scene, role and entry timeout.
     */
    public abstract void enterRoom(TicOption option, Callback callback);

    public abstract void setVideoEncParam(TRTCCloudDef.TRTCVideoEncParam encParam, Callback callback);
    public abstract void setLogLevel(int logLevel);
    public abstract void login(String userId, String sign, Callback callback);
    public abstract void logout(Callback callback);
    public abstract void exitRoom(Callback callback);
    public abstract void destroy(Callback callback);
    public abstract void removeRoomListener(RoomListener listener);
    public abstract void removeMessageListener(MessageListener listener);
    public abstract void sendMessage(String groupId, String message, Callback<TIMMessage> callback);
    public abstract void joinGroup(String groupId, Callback callback);
    public abstract void sendCustomMessage(String userId, TIMMessage ts, Callback<TIMMessage> callback);
    public abstract void setUserSig(String userId, String userSig);
}
