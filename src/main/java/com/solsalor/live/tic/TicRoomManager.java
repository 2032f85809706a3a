/*
 * Abstract room manager whose getInstance returns TrtcRoomManager's instance. Unlike TicEngine, it
 * holds a listener through setRoomListener rather than a list of added ones. It enters rooms with
 * explicit video encoding parameters plus a TicOption, and exposes status, an in-room check, SDK
 * version and a CallState helper.
 */
package com.solsalor.live.tic;

import android.content.Context;

import com.solsalor.live.tic.impl.CallState;
import com.solsalor.live.tic.impl.TrtcRoomManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public abstract class TicRoomManager {
    public static TicRoomManager getInstance() {
        synchronized (TicRoomManager.class) {
            return TrtcRoomManager.getInstance();
        }
    }

    /**
     * Takes one listener, while TicEngine adds and removes several.
     */
    public abstract void setRoomListener(TicEngine.RoomListener listener);
    public abstract boolean hasFeature(String feature);
    public abstract int getStatus();
    public abstract CallState getRoomHelper();
    public abstract TRTCCloud getTRTCCloud();
    public abstract int getSdkVersion();

    public abstract int init(Context context, int sdkAppId);
    public abstract void setUserSig(String userId, String userSig);
    /**
     * Encoding parameters are given at entry here, whereas TicEngine sets them through a separate
     * call.
     */
    public abstract void enterRoom(TRTCCloudDef.TRTCVideoEncParam videoEncParam, TicOption option, TicEngine.Callback callback);
    public abstract boolean isInRoom();
    public abstract void exitRoom(TicEngine.Callback callback);
    public abstract void removeRoomListener(TicEngine.RoomListener listener);
}
