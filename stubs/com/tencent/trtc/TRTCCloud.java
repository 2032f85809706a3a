// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the TRTC room client. No media server is reached here: a room is
// entered when the params are complete (sdkAppId, userId, userSig, room id), the listener hears enter/exit,
// local camera/mic state changes and errors on the main thread; views are bound to user ids, nothing is rendered.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    private static TRTCCloud instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TRTCCloudDef.TRTCRenderParams> remoteRenderParams = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    private TXCloudVideoView localView;
    private boolean inRoom, localAudio, localAudioMuted, localPreview;
    private int audioRoute;

    protected TRTCCloud(Context context) { this.context = context; }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.exitRoom();
        instance = null;
    }

    public void setListener(TRTCCloudListener l) { listener = l; }

    /**
     * scene is ignored here, while the SDK picks its audio and video mode from it.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams p, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (p == null || p.sdkAppId == 0 || empty(p.userId) || empty(p.userSig) || (p.roomId == 0 && empty(p.strRoomId))) {
            post(l -> {
                l.onError(ERR_ENTER_ROOM_PARAM_NULL, "enter room param invalid", new Bundle());
                l.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL);
            });
            return;
        }
        params = p;
        inRoom = true;
        // Measures only this method's own run, at least 1 ms, while the SDK reports how long
        // joining the room took on its server.
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
        post(l -> l.onEnterRoom(elapsed));
    }

    public void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        localPreview = false;
        localAudio = false;
        remoteViews.clear();
        post(l -> l.onExitRoom(0));
    }

    public boolean isInRoom() { return inRoom; }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam p) { if (p != null) encParam = p; }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localView = view;
        if (view != null && params != null) view.setUserId(params.userId);
        if (!localPreview) {
            localPreview = true;
            post(TRTCCloudListener::onCameraDidReady);
            if (inRoom) post(l -> l.onSendFirstLocalVideoFrame(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG));
        }
    }

    public void stopLocalPreview() {
        localPreview = false;
        localView = null;
    }

    public void startLocalAudio() { startLocalAudio(2); }

    /**
     * quality is ignored; the SDK sets its audio capture profile from it.
     */
    public void startLocalAudio(int quality) {
        if (localAudio) return;
        localAudio = true;
        post(TRTCCloudListener::onMicDidReady);
        if (inRoom) post(TRTCCloudListener::onSendFirstLocalAudioFrame);
    }

    public void stopLocalAudio() { localAudio = false; }

    public void muteLocalAudio(boolean mute) { localAudioMuted = mute; }

    public void setAudioRoute(int route) {
        int old = audioRoute;
        audioRoute = route;
        deviceManager.setAudioRoute(route);
        if (old != route) post(l -> l.onAudioRouteChanged(route, old));
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (userId == null || view == null) return;
        view.setUserId(userId);
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) { if (userId != null) remoteViews.remove(userId); }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams p) {
        if (userId != null) remoteRenderParams.put(userId, p);
    }

    public TXDeviceManager getDeviceManager() { return deviceManager; }

    public void switchCamera() { deviceManager.switchCamera(!deviceManager.isFrontCamera()); }

    private void post(java.util.function.Consumer<TRTCCloudListener> call) {
        TRTCCloudListener l = listener;
        if (l == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) call.accept(l);
        else handler.post(() -> call.accept(l));
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }
}
