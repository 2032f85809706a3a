// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the GL filter that turns an RGBA texture into NV12 pixels (no drawing here).
package com.tencent.liteav.videobase.yuv;

import com.tencent.liteav.videobase.renderer.FrameRenderer;

public class Nv12Filter extends FrameRenderer {
}
