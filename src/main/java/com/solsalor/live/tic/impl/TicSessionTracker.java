/*
 * Records the user id of the current room session through setSession and forgets it when dispose
 * is called or the room reports an exit. As a RoomListener it reacts only to onExitRoom, and every
 * other room callback is left empty.
 */
package com.solsalor.live.tic.impl;

import com.solsalor.live.tic.TicEngine;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * Keeps the user id of the room session in progress: set when a room is entered, dropped when it
 * is left.
 */
class TicSessionTracker implements TicEngine.RoomListener {
    private String userId;

    void setSession(String userId) {
        this.userId = userId;
    }

    void dispose() {
        userId = null;
    }

    @Override
    public void onExitRoom(int reason) {
        // Any exit reason clears the id.
        dispose();
    }

    @Override
    public void onConnectionLost() { }

    @Override
    public void onUserEnter(UserInfo2 userInfo) { }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) { }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) { }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) { }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) { }
}
