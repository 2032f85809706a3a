// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: an EGL context bound to a surface (no EGL here: it only keeps what it was given).
package com.tencent.liteav.videobase.egl;

import android.view.Surface;

public class EGLCore {
    private Object sharedContext;
    private Surface surface;
    private int width;
    private int height;

    public void initialize(Object sharedContext, Surface surface, int width, int height) throws EGLException {
        this.sharedContext = sharedContext;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    public void makeCurrent() throws EGLException { }

    public void swapBuffers() throws EGLException { }

    public void destroy() throws EGLException {
        sharedContext = null;
        surface = null;
    }
}
