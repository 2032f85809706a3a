// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's pipeline mode.
package com.tencent.liteav.config;

public class PipelineConfig {
    private static final PipelineConfig INSTANCE = new PipelineConfig();

    private int mode;

    public static PipelineConfig getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return mode;
    }
}
