// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the RTMP uploader of a push. Nothing is sent over the network here:
// the uploader keeps its settings, and start reports "connected" (event 1001) to its listener when the URL is an
// rtmp:// one, the state a reachable server would give; the packets it is handed are counted, not sent.
package com.tencent.liteav.network;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.basic.event.StreamEventListener;
import com.tencent.liteav.basic.structs.TXSNALPacket;

public class TXCStreamUploader {
    /** The event code of a connected stream. */
    public static final int EVT_CONNECT_SUCC = 1001;

    private final Context context;
    private final UploaderConfig config;
    private StreamEventListener listener;
    private String id;
    private String url;
    private int mode;
    private int audioSampleRate;
    private int audioChannels;
    private int retryInterval;
    private int retryTimes;
    private boolean dropEnabled;
    private boolean videoDropEnabled;
    private int videoDropQueueSize;
    private int videoDropInterval;
    private int sendStrategy;
    private int sendStrategyOption;
    private boolean running;
    private long nalCount;
    private long seiCount;

    public TXCStreamUploader(Context context, UploaderConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setID(String id) { this.id = id; }

    public void setMode(int mode) { this.mode = mode; }

    public void setNotifyListener(StreamEventListener listener) { this.listener = listener; }

    public void setAudioInfo(int sampleRate, int channels) { audioSampleRate = sampleRate; audioChannels = channels; }

    public void setRetryInterval(int seconds) { retryInterval = seconds; }

    public void setRetryTimes(int times) { retryTimes = times; }

    public void setDropEanble(boolean enable) { dropEnabled = enable; }

    public void setVideoDropParams(boolean enable, int queueSize, int intervalMs) {
        videoDropEnabled = enable;
        videoDropQueueSize = queueSize;
        videoDropInterval = intervalMs;
    }

    public void setSendStrategy(int strategy, int option) { sendStrategy = strategy; sendStrategyOption = option; }

    /** Starts the stream and returns the URL it pushes to (the one given). */
    public String start(String url, int startFlag, int startMode) {
        this.url = url;
        running = true;
        StreamEventListener l = listener;
        if (l != null && url != null && url.startsWith("rtmp://")) {
            l.onNotifyEvent(EVT_CONNECT_SUCC, new Bundle());
        }
        return url;
    }

    public void stop() { running = false; }

    public void pushNAL(TXSNALPacket nal) { if (running) nalCount++; }

    public void sendSeiMessage(int payloadType, byte[] data) { if (running) seiCount++; }
}
