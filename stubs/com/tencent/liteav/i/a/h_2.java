// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the video editor's frame object, held by the frame holders of com.tencent.liteav.d.
package com.tencent.liteav.i.a;

public class h_2 {
}
