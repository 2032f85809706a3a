// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): VOD player. No video is decoded here: the player keeps its listener,
// view and settings and reports its state changes (loading, prepared, first frame, begin, progress on a
// clock while playing, end at the duration read by MediaMetadataRetriever, pause/resume/seek/stop) on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.HashMap;

public class TXVodPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private ITXLivePlayListener playListener;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private boolean autoPlay = true, loop, mute, playing, started, hardwareDecode;
    private String url;
    private long durationMs, baseMs, resumedAt, startTimeMs;
    private float rate = 1f;
    private int renderMode, renderRotation;
    private final Runnable tick = this::tick;

    public TXVodPlayer(Context context) { this.context = context; }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }
    public void setVodListener(ITXVodPlayListener l) { listener = l; }
    public void setPlayListener(ITXLivePlayListener l) { playListener = l; }
    public void setConfig(TXVodPlayConfig c) { if (c != null) config = c; }
    public void setAutoPlay(boolean b) { autoPlay = b; }
    public void setLoop(boolean b) { loop = b; }
    public boolean isLoop() { return loop; }
    public void setMute(boolean b) { mute = b; }
    public void setRate(float r) { baseMs = currentMs(); resumedAt = SystemClock.elapsedRealtime(); rate = r; }
    public void setRenderMode(int m) { renderMode = m; }
    public void setRenderRotation(int r) { renderRotation = r; }
    public boolean enableHardwareDecode(boolean b) { hardwareDecode = b; return true; }
    public void setStartTime(float seconds) { startTimeMs = (long) (seconds * 1000); }
    public boolean isPlaying() { return playing; }
    public float getCurrentPlaybackTime() { return currentMs() / 1000f; }
    public float getDuration() { return durationMs / 1000f; }
    /**
     * Always the whole probed duration, where the SDK reports only how much has been buffered so
     * far.
     */
    public float getPlayableDuration() { return durationMs / 1000f; }
    /**
     * The size of the bound view in pixels, or 0 with no view, not the size of the video as the
     * SDK gives it.
     */
    public int getWidth() { return view == null ? 0 : view.getWidth(); }
    public int getHeight() { return view == null ? 0 : view.getHeight(); }

    public int startPlay(String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        String path = playUrl.startsWith("file://") ? playUrl.substring(7) : playUrl;
        if (path.startsWith("/") && !new File(path).exists()) {
            event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "文件不存在");
            return 0;
        }
        durationMs = probeDuration(playUrl);
        baseMs = Math.min(startTimeMs, durationMs > 0 ? durationMs : startTimeMs);
        started = true;
        event(TXLiveConstants.PLAY_EVT_PLAY_LOADING, "loading");
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "prepared");
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "first frame");
        if (autoPlay) begin();
        return 0;
    }

    /**
     * clearLastFrame is ignored and the view is left as it is, while the SDK clears the last
     * picture from the view when it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        boolean was = started;
        playing = false;
        started = false;
        baseMs = 0;
        return was ? 0 : -1;
    }

    public void pause() {
        if (!playing) return;
        baseMs = currentMs();
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!started || playing) return;
        begin();
    }

    public int seek(int seconds) { return seek((float) seconds); }

    public int seek(float seconds) {
        if (!started) return -1;
        long ms = (long) (seconds * 1000);
        baseMs = durationMs > 0 ? Math.max(0, Math.min(ms, durationMs)) : Math.max(0, ms);
        resumedAt = SystemClock.elapsedRealtime();
        progress();
        return 0;
    }

    private void begin() {
        resumedAt = SystemClock.elapsedRealtime();
        playing = true;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, config.getProgressInterval());
    }

    private long currentMs() {
        long ms = playing ? baseMs + (long) ((SystemClock.elapsedRealtime() - resumedAt) * rate) : baseMs;
        return durationMs > 0 ? Math.min(ms, durationMs) : ms;
    }

    private void tick() {
        if (!playing) return;
        progress();
        if (durationMs > 0 && currentMs() >= durationMs) {
            if (loop) {
                baseMs = 0;
                resumedAt = SystemClock.elapsedRealtime();
            } else {
                baseMs = durationMs;
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, "play end");
                return;
            }
        }
        handler.postDelayed(tick, config.getProgressInterval());
    }

    private void progress() {
        Bundle b = new Bundle();
        long pos = currentMs();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (pos / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) pos);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        b.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, (int) durationMs);
        b.putFloat(TXLiveConstants.EVT_PLAYABLE_DURATION, durationMs / 1000f);
        deliver(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
    }

    private void event(int code, String msg) {
        Bundle b = new Bundle();
        b.putString(TXLiveConstants.EVT_DESCRIPTION, msg);
        b.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        deliver(code, b);
    }

    private void deliver(int code, Bundle b) {
        ITXVodPlayListener l = listener;
        ITXLivePlayListener pl = playListener;
        Runnable r = () -> {
            if (l != null) l.onPlayEvent(this, code, b);
            if (pl != null) pl.onPlayEvent(code, b);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    private long probeDuration(String u) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (u.startsWith("http")) r.setDataSource(u, config.getHeaders() != null ? config.getHeaders() : new HashMap<>());
            else r.setDataSource(u.startsWith("file://") ? u.substring(7) : u);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }
}
