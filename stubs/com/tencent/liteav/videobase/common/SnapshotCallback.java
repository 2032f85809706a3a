// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: receives the bitmap of a renderer's snapshot.
package com.tencent.liteav.videobase.common;

import android.graphics.Bitmap;

public interface SnapshotCallback {
    void onSnapshot(Bitmap bitmap);
}
