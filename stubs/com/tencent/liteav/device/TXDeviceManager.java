// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): camera/audio device control for TRTC.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;
    private int audioRoute;

    public boolean isFrontCamera() { return frontCamera; }

    /**
     * Only records the choice here; the SDK switches cameras.
     */
    public int switchCamera(boolean front) { frontCamera = front; return 0; }

    public int setAudioRoute(int route) { audioRoute = route; return 0; }

    public int getAudioRoute() { return audioRoute; }
}
