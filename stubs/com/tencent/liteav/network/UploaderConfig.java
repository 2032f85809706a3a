// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the settings a stream uploader is made with.
package com.tencent.liteav.network;

public class UploaderConfig {
    public int videoFps;
    public boolean enableBFrame;
    public boolean enableDownlinkReport;
    public boolean enableStatusReport;
    public int videoDropQueueSize;
    public int connectMode;
}
