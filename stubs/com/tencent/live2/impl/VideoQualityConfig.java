// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the video quality a V2TXLive pusher was set to.
package com.tencent.live2.impl;

import com.tencent.live2.V2TXLiveDef;

public class VideoQualityConfig {

    /** The values of one setVideoQuality call; a gop of 0 keeps the encoder's gop. */
    public static class VideoQualityParams {
        public V2TXLiveDef.V2TXLiveVideoResolution videoResolution;
        public V2TXLiveDef.V2TXLiveVideoResolutionMode videoResolutionMode;
        public int videoBitrate;
        public int minVideoBitrate;
        public int videoFps;
        public int videoGop;
        public int autoAdjustStrategy;

        public VideoQualityParams(V2TXLiveDef.V2TXLiveVideoResolution resolution,
                                  V2TXLiveDef.V2TXLiveVideoResolutionMode mode) {
            videoResolution = resolution;
            videoResolutionMode = mode;
        }
    }
}
