// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): live stream player. No stream is decoded here: the player keeps its
// listener and view and reports connect, stream begin, first frame, play begin, switch and stop on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0, PLAY_TYPE_LIVE_FLV = 1, PLAY_TYPE_VOD_FLV = 2, PLAY_TYPE_VOD_HLS = 3,
            PLAY_TYPE_VOD_MP4 = 4, PLAY_TYPE_LIVE_RTMP_ACC = 5, PLAY_TYPE_LOCAL_VIDEO = 6;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private boolean playing, started, mute, hardwareDecode, autoPlay = true;
    private int seekSeconds;
    private String url;
    private int type, renderMode, renderRotation;

    public TXLivePlayer(Context context) { this.context = context; }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }
    public void setPlayListener(ITXLivePlayListener l) { listener = l; }
    public void setConfig(TXLivePlayConfig c) { if (c != null) config = c; }
    public void setMute(boolean b) { mute = b; }
    public void setRenderMode(int m) { renderMode = m; }
    public void setRenderRotation(int r) { renderRotation = r; }
    public boolean enableHardwareDecode(boolean b) { hardwareDecode = b; return true; }
    public boolean isPlaying() { return playing; }
    public void setAutoPlay(boolean b) { autoPlay = b; }

    /** Seek (VOD play types only); reported as a progress event at the new position. */
    public int seek(int seconds) {
        if (!started || type < PLAY_TYPE_VOD_FLV || type == PLAY_TYPE_LIVE_RTMP_ACC) return -1;
        seekSeconds = Math.max(0, seconds);
        ITXLivePlayListener l = listener;
        if (l != null) {
            Bundle b = new Bundle();
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, seekSeconds);
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, seekSeconds * 1000);
            l.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
        }
        return 0;
    }

    /**
     * No connection is made here: the connect, stream-begin and first-frame events are sent at
     * once, unlike the SDK player, which sends them only after reaching the server and receiving
     * data.
     */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        if (playType == PLAY_TYPE_LIVE_RTMP && !playUrl.startsWith("rtmp")) return -2;
        if (playType == PLAY_TYPE_LIVE_FLV && !playUrl.startsWith("http")) return -2;
        url = playUrl;
        type = playType;
        started = true;
        seekSeconds = 0;
        event(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, "connected");
        event(TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN, "stream begin");
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "first frame");
        if (playType >= PLAY_TYPE_VOD_FLV && playType != PLAY_TYPE_LIVE_RTMP_ACC) event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "prepared");
        if (autoPlay || playType < PLAY_TYPE_VOD_FLV || playType == PLAY_TYPE_LIVE_RTMP_ACC) {
            playing = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        }
        return 0;
    }

    /**
     * clearLastFrame is ignored here, unlike the SDK player, which clears the view's last frame
     * when it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        boolean was = started;
        started = false;
        playing = false;
        return was ? 0 : -1;
    }

    public void pause() { if (started) playing = false; }

    public void resume() {
        if (started && !playing) {
            playing = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        }
    }

    public int switchStream(String newUrl) {
        if (!started || newUrl == null || newUrl.isEmpty()) {
            event(TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL, "switch failed");
            return -1;
        }
        url = newUrl;
        event(TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC, "switched");
        return 0;
    }

    private void event(int code, String msg) {
        ITXLivePlayListener l = listener;
        if (l == null) return;
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, msg);
        b.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        if (Looper.myLooper() == Looper.getMainLooper()) l.onPlayEvent(code, b);
        else handler.post(() -> l.onPlayEvent(code, b));
    }
}
