// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the view a player or TRTC renders into (no video decoding here:
// it only holds the user id of the stream bound to it).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUserId(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }

    private int videoWidth, videoHeight;

    /** Records the video size the view shows (no rendering here). */
    public void updateVideoViewSize(int width, int height) { videoWidth = width; videoHeight = height; requestLayout(); }

    public int getVideoWidth() { return videoWidth; }

    public int getVideoHeight() { return videoHeight; }

    /**
     * Only redraws the view; no picture is held here to clear.
     */
    public void clearLastFrame(boolean clear) { if (clear) invalidate(); }

    /**
     * Does nothing, while the SDK view overlays its debug dashboard when show is true.
     */
    public void showLog(boolean show) {
    }

    public void addVideoView(android.view.TextureView view) { removeAllViews(); addView(view); }

    public void onDestroy() { removeAllViews(); }
}
