// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: an EGL call that failed.
package com.tencent.liteav.videobase.egl;

public class EGLException extends Exception {
    public EGLException(String message) { super(message); }
}
