// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's effect pass over a frame texture (draws nothing: the input texture is the output).
package com.tencent.liteav.render;

import android.content.Context;

import com.tencent.liteav.cache.SourceFrame;

class RotationFilter {
    RotationFilter(Context context) {
    }

    int process(SourceFrame frame, int textureId) {
        return textureId;
    }

    void clear() {
    }
}
