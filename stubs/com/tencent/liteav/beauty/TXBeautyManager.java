// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the beauty filter manager (no image processing here).
package com.tencent.liteav.beauty;

/**
 * Empty here, while the SDK's class has setters for beauty and whiteness levels.
 */
public class TXBeautyManager {
}
