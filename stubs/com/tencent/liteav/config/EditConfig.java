// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's shared settings (beauty, watermark, colour filter, screen rotation).
package com.tencent.liteav.config;

import com.tencent.liteav.cache.BeautyParams;
import com.tencent.liteav.cache.BitmapHolder;
import com.tencent.liteav.cache.FilterConfig;

public class EditConfig {
    private static final EditConfig INSTANCE = new EditConfig();

    private BeautyParams beautyParams;
    private BitmapHolder watermark;
    private FilterConfig filter;
    private int rotation;
    private int lastRotation;

    public static EditConfig getInstance() {
        return INSTANCE;
    }

    public BeautyParams getBeautyParams() {
        return beautyParams;
    }

    public BitmapHolder getWatermark() {
        return watermark;
    }

    public FilterConfig getFilter() {
        return filter;
    }

    public int getRotation() {
        return rotation;
    }

    public int getLastRotation() {
        return lastRotation;
    }

    public void setLastRotation(int rotation) {
        this.lastRotation = rotation;
    }
}
