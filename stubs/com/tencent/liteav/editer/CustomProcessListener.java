// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the caller's hooks before and after the editor's processing of a frame texture.
package com.tencent.liteav.editer;

import com.tencent.liteav.cache.SourceFrame;

public interface CustomProcessListener {
    int onPreProcess(int textureId, SourceFrame frame);

    void onPostProcess(int textureId, SourceFrame frame);
}
