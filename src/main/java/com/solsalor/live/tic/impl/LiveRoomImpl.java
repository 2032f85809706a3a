/*
 * Implements TicEngine by splitting the work in two. TrtcRoomManager owns the TRTC room, the room
 * listeners and the user signature, and the IM SDK's TIMManager and TIMGroupManager handle login,
 * logout and group calls. One process-wide instance is created lazily. It keeps the encoder
 * parameters and the id of the last joined group, so joinGroup must run before setAudioListener,
 * and exitRoom both leaves the room and quits that group. IM results reach the caller's Callback
 * through CallbackHelper.
 */
package com.solsalor.live.tic.impl;

import android.content.Context;

import com.solsalor.live.tic.TicEngine;
import com.solsalor.live.tic.TicOption;
import com.solsalor.live.tic.impl.listener.MessageEventDispatcher;
import com.solsalor.live.tic.impl.util.CallbackHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The room and messaging engine: the room goes through the TRTC room manager, login, groups and
 * messages through the IM SDK.
 */
public class LiveRoomImpl extends TicEngine {
    private static LiveRoomImpl instance;

    private final TrtcRoomManager roomManager = TrtcRoomManager.getInstance();
    private final MessageEventDispatcher messageDispatcher = new MessageEventDispatcher();
    /**
     * Starts as default TRTC encoder parameters and is passed to every enterRoom, so parameters
     * set before entering still take effect.
     */
    private TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    private String groupId;
    /**
     * Owner of the group joined last, set by JoinCallback.
     */
    String groupOwner;

    /**
     * Synchronized so that two threads calling at once still share one instance. Every later call
     * returns the same object.
     */
    public static synchronized LiveRoomImpl getInstance() {
        if (instance == null) {
            instance = new LiveRoomImpl();
        }
        return instance;
    }

    @Override
    public void addRoomListener(RoomListener listener) {
        roomManager.setRoomListener(listener);
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        messageDispatcher.addListener(listener);
    }

    /**
     * Lists the members of the group joined last, with their profiles.
     */
    @Override
    public void setAudioListener(UserListCallback listener) {
        // groupId is the one last passed to joinGroup and is null after exitRoom.
        // GroupMembersCallback gets this engine, a new empty list to fill and the caller's
        // listener.
        TIMGroupManager.getInstance().getGroupMembers(groupId, new GroupMembersCallback(this, new ArrayList<>(), listener));
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        return roomManager.getTRTCCloud();
    }

    @Override
    public int init(Context context, int sdkAppId) {
        return roomManager.init(context, sdkAppId);
    }

    @Override
    public void enterRoom(TicOption option, Callback callback) {
        roomManager.enterRoom(encParam, option, callback);
    }

    @Override
    public void setVideoEncParam(TRTCCloudDef.TRTCVideoEncParam encParam, Callback callback) {
        this.encParam = encParam;
        // The parameters are applied at once only if the room manager already has a TRTCCloud.
        // Otherwise they wait in encParam for the next enterRoom. Success is reported in both
        // cases.
        TRTCCloud cloud = roomManager.getTRTCCloud();
        if (cloud != null) {
            cloud.setVideoEncoderParam(encParam);
        }
        CallbackHelper.notifySuccess(callback, null);
    }

    @Override
    public void setLogLevel(int logLevel) {
        TXCLog.setLevel(logLevel);
    }

    @Override
    public void login(String userId, String sign, Callback callback) {
        // The room manager gets the id and signature before the IM login starts and keeps them
        // even if that login fails.
        roomManager.setUserSig(userId, sign);
        TIMManager.getInstance().login(userId, sign, imCallback(callback));
    }

    @Override
    public void logout(Callback callback) {
        TIMManager.getInstance().logout(imCallback(callback));
    }

    /** The IM SDK's answer handed to the caller's callback, as an "imsdk" failure or a success without data. */
    private static TIMCallBack imCallback(Callback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                CallbackHelper.notifyFailure(callback, "imsdk", code, desc);
            }

            @Override
            public void onSuccess() {
                CallbackHelper.notifySuccess(callback, null);
            }
        };
    }

    @Override
    public void exitRoom(Callback callback) {
        // The room exit reports through the caller's callback. The group quit below does not
        // report to it, and its errors are only logged.
        roomManager.exitRoom(callback);
        if (groupId != null) {
            TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    TXCLog.e("LiveRoomManager", "quit group error. code:" + code + " msg:" + desc);
                }

                @Override
                public void onSuccess() {
                }
            });
            // groupId is cleared without waiting for the quit result. A second exitRoom therefore
            // skips the quit, and setAudioListener no longer targets this group.
            groupId = null;
        }
    }

    @Override
    public void destroy(Callback callback) {
        roomManager.getSdkVersion();
        CallbackHelper.notifySuccess(callback, null);
    }

    @Override
    public void removeRoomListener(RoomListener listener) {
        roomManager.removeRoomListener(listener);
    }

    @Override
    public void removeMessageListener(MessageListener listener) {
        messageDispatcher.removeListener(listener);
    }

    @Override
    public void sendMessage(String groupId, String message, Callback<TIMMessage> callback) {
        TIMMessage msg = new TIMMessage();
        msg.addText(message);
        // The message holds one text element and carries the logged-in IM user as sender. It is
        // handed to the callback as the success result.
        msg.setSender(TIMManager.getInstance().getLoginUser());
        CallbackHelper.notifySuccess(callback, msg);
    }

    @Override
    public void joinGroup(String groupId, Callback callback) {
        // The id is stored before the group info request, so exitRoom quits this group even when
        // the request fails. GroupInfoCallback gets this engine, the caller's callback and the id.
        this.groupId = groupId;
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(groupId), new GroupInfoCallback(this, callback, groupId));
    }

    @Override
    public void sendCustomMessage(String userId, TIMMessage ts, Callback<TIMMessage> callback) {
        // The caller's message is changed in place to carry the logged-in user as sender and is
        // then handed back as the success result.
        ts.setSender(TIMManager.getInstance().getLoginUser());
        CallbackHelper.notifySuccess(callback, ts);
    }

    @Override
    public void setUserSig(String userId, String userSig) {
        roomManager.setUserSig(userId, userSig);
    }
}
