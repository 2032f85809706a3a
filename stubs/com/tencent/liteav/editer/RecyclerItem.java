// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the listener that receives the editor's thumbnails.
package com.tencent.liteav.editer;

import android.graphics.Bitmap;

public interface RecyclerItem {
    void onThumbnail(int index, long timestamp, Bitmap bitmap);
}
