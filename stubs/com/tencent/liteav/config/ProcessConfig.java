// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's processing switches (forced thumbnails, state, render mode).
package com.tencent.liteav.config;

import java.util.concurrent.atomic.AtomicInteger;

public class ProcessConfig {
    private static final ProcessConfig INSTANCE = new ProcessConfig();

    public boolean forceThumbnail;
    public final AtomicInteger state = new AtomicInteger();
    public int renderMode;

    public static ProcessConfig getInstance() {
        return INSTANCE;
    }
}
