/*
 * Static hooks taking a room listener plus network-quality, speaking-user or volume data; as
 * written, each returns without calling the listener.
 */
package com.solsalor.live.tic;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public final class TicCallbacks {
    public static void notifyNetworkQuality(TicEngine.RoomListener listener,
                                            TRTCCloudDef.TRTCQuality localQuality,
                                            ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) { }

    public static void notifyUserSpeaking(TicEngine.RoomListener listener, String userId) {
    }

    public static void notifyVoiceVolume(TicEngine.RoomListener listener, int volume, int maxVolume) {
    }
}
