// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's beauty and whiteness levels.
package com.tencent.liteav.cache;

public class BeautyParams {
    public int beautyLevel;
    public int whitenessLevel;

    public boolean isValid() {
        return beautyLevel >= 0 && whitenessLevel >= 0;
    }
}
