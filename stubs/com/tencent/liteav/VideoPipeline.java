// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the video side of a push (capture, pre-processing, encoding).
// No camera is opened and nothing is encoded here: the pipeline reports the picture size of the config it is given; its other
// settings have nothing to act on.
package com.tencent.liteav;

import android.content.Context;
import android.media.MediaFormat;

import com.tencent.liteav.basic.structs.TXSNALPacket;

import javax.microedition.khronos.egl.EGLContext;

public class VideoPipeline {
    /** What the pipeline hands to the pusher: encoded frames and encoder state. */
    public interface VideoPipelineListener {
        void onEncVideo(TXSNALPacket nal);

        void onEncVideoFormat(MediaFormat format);

        void onEnableDropStatusChanged(boolean enable);

        void onBackgroudPushStop();
    }

    private PushConfig config;

    public VideoPipeline(Context context) { }

    public void setID(String id) { }

    public void setListener(VideoPipelineListener listener) { }

    public void start() { }

    public void stop() { }

    public void setConfig(PushConfig config) { this.config = config; }

    public void setVirtualCameraEnabled(boolean enabled) { }

    public void setEncoderRestartEnabled(boolean enabled) { }

    public void setEncoderMirror(boolean mirror) { }

    public void setVideoFps(int fps) { }

    public void setVideoBitrate(int bitrate) { }

    public int getVideoWidth() { return config == null ? 0 : config.videoWidth; }

    public int getVideoHeight() { return config == null ? 0 : config.videoHeight; }

    /** A frame of the app's own capture (nothing is encoded here). */
    public void sendCustomVideoData(byte[] data, int format, int width, int height, long ptsMs) { }

    /** A texture of the app's own capture in the given GL context (nothing is encoded here). */
    public void sendCustomVideoTexture(int textureId, int width, int height, EGLContext context, long ptsMs) { }
}
