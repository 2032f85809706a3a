// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: one-off events the video pipeline logs.
package com.tencent.liteav.videobase.dispatch;

public enum LogEvent {
    EVT_VIDEO_CONSUMER_RECEIVE_FIRST_FRAME, EVT_VIDEO_CONSUMER_RESOLUTION_CHANGE
}
