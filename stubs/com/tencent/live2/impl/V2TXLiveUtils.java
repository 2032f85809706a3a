// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): resolution helpers of the V2TXLive API. A resolution number
// here is width * 10000 + height of the oriented picture (540x960 is 5400960), the form PushConfig.getVideoSize reads.
package com.tencent.live2.impl;

import com.tencent.live2.V2TXLiveDef;

public class V2TXLiveUtils {

    /** The resolution number of a resolution in a mode: portrait puts the short side first. The flag is not used here. */
    public static int getFinalResolution(V2TXLiveDef.V2TXLiveVideoResolution resolution,
                                         V2TXLiveDef.V2TXLiveVideoResolutionMode mode, boolean flag) {
        int longSide = Math.max(resolution.width, resolution.height);
        int shortSide = Math.min(resolution.width, resolution.height);
        if (mode == V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape) {
            return longSide * 10000 + shortSide;
        }
        return shortSide * 10000 + longSide;
    }

    /** The push config's resolution number for a V2TXLive one: both use the same numbers here. */
    public static int convertResolution(int resolution) {
        return resolution;
    }
}
