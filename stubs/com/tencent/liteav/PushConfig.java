// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the settings of a live push (video, audio, capture, uploader and QoS),
// read by the pipelines, the uploader and QoS. A resolution number is width * 10000 + height (see live2.impl.V2TXLiveUtils).
package com.tencent.liteav;

import android.graphics.Bitmap;

public class PushConfig {
    public int videoResolution = 5400960;
    public int videoWidth = 540;
    public int videoHeight = 960;
    public int videoFps = 15;
    public int videoGop = 3;
    public int videoBitrate = 1200;
    public int minVideoBitrate = 1200;
    public int maxVideoBitrate = 1200;
    public boolean autoAdjustBitrate;
    public int autoAdjustStrategy;

    public int audioSampleRate = 48000;
    public int audioChannels = 1;

    /** Bit 1: custom audio capture; bit 2: custom video capture. */
    public int customCaptureFlags;
    /** Bit 1: the virtual camera is on, showing virtualCameraImage. */
    public int virtualCameraFlags;
    public Bitmap virtualCameraImage;

    public boolean enableUploaderMode;
    public int uploaderStartFlag;
    public int uploaderStartMode;
    public int retryInterval = 3;
    public int retryTimes = 3;
    public int sendStrategy;
    public int sendStrategyOption;

    public static class VideoSize {
        public final int width;
        public final int height;

        public VideoSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** The picture size of a resolution number. */
    public static VideoSize getVideoSize(int resolution) {
        return new VideoSize(resolution / 10000, resolution % 10000);
    }
}
