// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the audio capture side of a push. No microphone is opened here:
// the pipeline keeps the stream's settings and whether it runs.
package com.tencent.liteav;

import android.content.Context;

public class AudioPipeline {
    private final Context context;
    private String streamId;
    private String url;
    private int videoBitrate;
    private int audioSampleRate;
    private int videoWidth;
    private int videoHeight;
    private boolean running;

    public AudioPipeline(Context context) { this.context = context; }

    public void setStreamId(String streamId) { this.streamId = streamId; }

    public void setUrl(String url) { this.url = url; }

    public void setVideoBitrate(int bitrate) { videoBitrate = bitrate; }

    public void setAudioSampleRate(int sampleRate) { audioSampleRate = sampleRate; }

    public void setVideoSize(int width, int height) { videoWidth = width; videoHeight = height; }

    public void start() { running = true; }

    public void stop() { running = false; }

    /** Called on each statistics round (no capture statistics here). */
    public void updateStatistics() { }
}
