// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the audio capture side of a push. No microphone is opened here:
// its settings, start and stop have nothing to act on.
package com.tencent.liteav;

import android.content.Context;

public class AudioPipeline {
    public AudioPipeline(Context context) { }

    public void setStreamId(String streamId) { }

    public void setUrl(String url) { }

    public void setVideoBitrate(int bitrate) { }

    public void setAudioSampleRate(int sampleRate) { }

    public void setVideoSize(int width, int height) { }

    public void start() { }

    public void stop() { }

    /** Called on each statistics round (no capture statistics here). */
    public void updateStatistics() { }
}
