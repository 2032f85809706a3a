// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the video side of a push (capture, pre-processing, encoding).
// No camera is opened and nothing is encoded here: the pipeline keeps its id, listener and settings, and reports the
// configured picture size.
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

    private final Context context;
    private String id;
    private VideoPipelineListener listener;
    private PushConfig config;
    private boolean running;
    private boolean virtualCameraEnabled;
    private boolean encoderRestartEnabled;
    private boolean encoderMirror;
    private int videoFps;
    private int videoBitrate;

    public VideoPipeline(Context context) { this.context = context; }

    public void setID(String id) { this.id = id; }

    public void setListener(VideoPipelineListener listener) { this.listener = listener; }

    public void start() { running = true; }

    public void stop() { running = false; }

    public void setConfig(PushConfig config) {
        this.config = config;
        if (config != null) {
            videoFps = config.videoFps;
            videoBitrate = config.videoBitrate;
        }
    }

    public void setVirtualCameraEnabled(boolean enabled) { virtualCameraEnabled = enabled; }

    public void setEncoderRestartEnabled(boolean enabled) { encoderRestartEnabled = enabled; }

    public void setEncoderMirror(boolean mirror) { encoderMirror = mirror; }

    public void setVideoFps(int fps) { videoFps = fps; }

    public void setVideoBitrate(int bitrate) { videoBitrate = bitrate; }

    public int getVideoWidth() { return config == null ? 0 : config.videoWidth; }

    public int getVideoHeight() { return config == null ? 0 : config.videoHeight; }

    /** A frame of the app's own capture (nothing is encoded here). */
    public void sendCustomVideoData(byte[] data, int format, int width, int height, long ptsMs) { }

    /** A texture of the app's own capture in the given GL context (nothing is encoded here). */
    public void sendCustomVideoTexture(int textureId, int width, int height, EGLContext context, long ptsMs) { }
}
