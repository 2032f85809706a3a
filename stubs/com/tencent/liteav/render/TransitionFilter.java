// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's transition pass over a frame texture (draws nothing: the input texture is the output).
package com.tencent.liteav.render;

import android.content.Context;

import com.tencent.liteav.cache.SourceFrame;

class TransitionFilter {
    private SourceFrame frame;
    private int transitionType;

    TransitionFilter(Context context) {
    }

    void prepare(SourceFrame frame) {
        this.frame = frame;
    }

    int process(SourceFrame frame, int textureId) {
        return textureId;
    }

    /** The kind of transition at a time (us); 0 when none is set. */
    int getTransitionType(long timestamp) {
        return transitionType;
    }

    void clear() {
        frame = null;
    }
}
