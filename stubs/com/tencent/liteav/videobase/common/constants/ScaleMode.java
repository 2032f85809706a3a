// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: how a frame is fitted to another size (newer SDK's enum).
package com.tencent.liteav.videobase.common.constants;

public enum ScaleMode {
    CENTER_CROP
}
