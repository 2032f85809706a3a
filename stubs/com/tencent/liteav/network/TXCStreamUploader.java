// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the RTMP uploader of a push. Nothing is sent over the network here:
// its settings have nothing to act on, and start reports "connected" (event 1001) to its listener when the URL is an
// rtmp:// one, the state a reachable server would give; the packets it is handed go nowhere.
package com.tencent.liteav.network;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.basic.event.StreamEventListener;
import com.tencent.liteav.basic.structs.TXSNALPacket;

public class TXCStreamUploader {
    /** The event code of a connected stream. */
    public static final int EVT_CONNECT_SUCC = 1001;

    private StreamEventListener listener;

    public TXCStreamUploader(Context context, UploaderConfig config) { }

    public void setID(String id) { }

    public void setMode(int mode) { }

    public void setNotifyListener(StreamEventListener listener) { this.listener = listener; }

    public void setAudioInfo(int sampleRate, int channels) { }

    public void setRetryInterval(int seconds) { }

    public void setRetryTimes(int times) { }

    public void setDropEanble(boolean enable) { }

    public void setVideoDropParams(boolean enable, int queueSize, int intervalMs) { }

    public void setSendStrategy(int strategy, int option) { }

    /** Starts the stream and returns the URL it pushes to (the one given). */
    public String start(String url, int startFlag, int startMode) {
        StreamEventListener l = listener;
        if (l != null && url != null && url.startsWith("rtmp://")) {
            l.onNotifyEvent(EVT_CONNECT_SUCC, new Bundle());
        }
        return url;
    }

    public void stop() { }

    public void pushNAL(TXSNALPacket nal) { }

    public void sendSeiMessage(int payloadType, byte[] data) { }
}
