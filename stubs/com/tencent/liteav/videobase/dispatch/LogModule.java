// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: status items the video pipeline logs.
package com.tencent.liteav.videobase.dispatch;

public enum LogModule {
    STATUS_VIDEO_CONSUMER_WIDTH, STATUS_VIDEO_CONSUMER_HEIGHT, STATUS_VIDEO_CONSUMER_RECEIVE_FPS
}
