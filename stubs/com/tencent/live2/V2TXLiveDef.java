// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the V2TXLive API's enums and value classes.
package com.tencent.live2;

public class V2TXLiveDef {

    /** A resolution, with its landscape size and the bitrate (kbps) an encoder param takes for it by default. */
    public enum V2TXLiveVideoResolution {
        /**
         * Only 960x540 is declared here; the SDK enum lists many more resolutions.
         */
        V2TXLiveVideoResolution960x540(960, 540, 1200);

        public final int width;
        public final int height;
        public final int defaultBitrate;

        V2TXLiveVideoResolution(int width, int height, int defaultBitrate) {
            this.width = width;
            this.height = height;
            this.defaultBitrate = defaultBitrate;
        }
    }

    public enum V2TXLiveVideoResolutionMode {
        V2TXLiveVideoResolutionModeLandscape,
        V2TXLiveVideoResolutionModePortrait
    }

    public enum V2TXLiveAudioQuality {
        V2TXLiveAudioQualityDefault,
        V2TXLiveAudioQualitySpeech,
        V2TXLiveAudioQualityMusic
    }

    public enum V2TXLivePixelFormat {
        V2TXLivePixelFormatI420,
        V2TXLivePixelFormatTexture2D
    }

    public enum V2TXLiveBufferType {
        V2TXLiveBufferTypeByteArray,
        V2TXLiveBufferTypeTexture
    }

    public enum V2TXLivePushStatus {
        V2TXLivePushStatusDisconnected,
        V2TXLivePushStatusConnecting,
        V2TXLivePushStatusConnectSuccess,
        V2TXLivePushStatusReconnecting
    }

    /**
     * Empty here; the SDK enum has auto, enable and disable mirror types.
     */
    public enum V2TXLiveMirrorType { }

    /**
     * Empty here; the SDK enum has rotations of 0, 90, 180 and 270 degrees.
     */
    public enum V2TXLiveRotation { }

    /** Encoder settings; made from a resolution, they hold portrait mode, 15 fps and the resolution's default bitrate. */
    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolution videoResolution;
        public V2TXLiveVideoResolutionMode videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
        public int minVideoBitrate;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
            videoResolution = resolution;
            videoResolutionMode = V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
            videoFps = 15;
            videoBitrate = resolution.defaultBitrate;
            minVideoBitrate = resolution.defaultBitrate;
        }
    }

    public static class V2TXLiveTexture {
        public int textureId;
    }

    public static class V2TXLiveVideoFrame {
        public V2TXLivePixelFormat pixelFormat;
        public V2TXLiveBufferType bufferType;
        public V2TXLiveTexture texture;
        public byte[] data;
        public int width;
        public int height;
    }

    public static class V2TXLiveAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
    }

    /**
     * Has no fields here, unlike the SDK class.
     */
    public static class V2TXLiveTranscodingConfig { }

    public static class V2TXLivePusherStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
    }
}
