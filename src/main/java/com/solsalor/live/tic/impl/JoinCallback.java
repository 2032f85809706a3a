/*
 * Finishes the join started by GroupInfoCallback. On success, or on error code 10013, it stores
 * the group owner in the shared LiveRoomImpl and hands that owner to the TicEngine callback's
 * onSuccess. Other codes go to onError with source "imsdk".
 */
package com.solsalor.live.tic.impl;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.liteav.basic.log.TXCLog;

class JoinCallback implements TIMCallBack {
    final GroupInfoCallback groupInfoCallback;
    final String groupOwner;

    JoinCallback(GroupInfoCallback groupInfoCallback, String groupOwner) {
        this.groupInfoCallback = groupInfoCallback;
        this.groupOwner = groupOwner;
    }

    @Override
    public void onError(int i, String s) {
        // With a null callback every error, including 10013, is dropped and groupOwner is left
        // unchanged.
        if (groupInfoCallback.callback != null) {
            if (i == 10013) {
                TXCLog.i("LiveRoomManager", "LiveRoomManager: joinClassroom 10013 " + "onSuccess");
                // The owner is stored before the callback runs, so code reacting to success can
                // already read it from LiveRoomImpl.
                groupInfoCallback.outer.groupOwner = groupOwner;
                groupInfoCallback.callback.onSuccess(groupInfoCallback.outer.groupOwner);
            } else {
                TXCLog.i("LiveRoomManager", "LiveRoomManager: joinClassroom " + "onError:" + i + "|" + s);
                groupInfoCallback.callback.onError("imsdk", i, s);
            }
        }
    }

    @Override
    public void onSuccess() {
        TXCLog.i("LiveRoomManager", "LiveRoomManager: joinClassroom onSuccess ");
        groupInfoCallback.outer.groupOwner = groupOwner;
        groupInfoCallback.callback.onSuccess(groupInfoCallback.outer.groupOwner);
    }
}
