// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): TRTC events (all no-ops unless overridden).
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) { }
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) { }
    public void onEnterRoom(long result) { }
    public void onExitRoom(int reason) { }
    public void onRemoteUserEnterRoom(String userId) { }
    public void onRemoteUserLeaveRoom(String userId, int reason) { }
    public void onUserEnter(String userId) { }
    public void onUserExit(String userId, int reason) { }
    public void onUserVideoAvailable(String userId, boolean available) { }
    public void onUserSubStreamAvailable(String userId, boolean available) { }
    public void onUserAudioAvailable(String userId, boolean available) { }
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) { }
    public void onFirstAudioFrame(String userId) { }
    public void onSendFirstLocalAudioFrame() { }
    public void onSendFirstLocalVideoFrame(int streamType) { }
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) { }
    public void onStatistics(TRTCStatistics statistics) { }
    public void onConnectionLost() { }
    public void onTryToReconnect() { }
    public void onConnectionRecovery() { }
    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount) { }
    public void onCameraDidReady() { }
    public void onMicDidReady() { }
    public void onAudioRouteChanged(int newRoute, int oldRoute) { }
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) { }
    public void onRecvSEIMsg(String userId, byte[] data) { }
}
