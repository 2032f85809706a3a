// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: holds the view or surface a renderer draws to and tells its callback when the surface comes, changes or goes.
// No TextureView surface exists on this host: a view is kept, and only a surface set directly reaches the callback.
package com.tencent.liteav.videoengine.renderer;

import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class DisplayController {
    public interface SurfaceCallback {
        void onSurfaceChanged(Surface surface, int width, int height, boolean enableOwnership);

        void onSurfaceDestroyed();
    }

    private final SurfaceCallback callback;
    private TXCloudVideoView view;
    private Surface surface;
    private int width;
    private int height;

    public DisplayController(SurfaceCallback callback) { this.callback = callback; }

    public void setDisplayView(TXCloudVideoView view) { this.view = view; }

    public void setDisplaySurface(Surface surface) {
        Surface old = this.surface;
        this.surface = surface;
        if (surface != null) {
            callback.onSurfaceChanged(surface, width, height, false);
        } else if (old != null) {
            callback.onSurfaceDestroyed();
        }
    }

    public void setSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (surface != null) callback.onSurfaceChanged(surface, width, height, false);
    }
}
