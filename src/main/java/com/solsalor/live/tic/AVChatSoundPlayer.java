/*
 * Holds at most one MediaPlayer in a process-wide instance; play always stops the current sound
 * first, then picks a raw resource by type. The ring loops and ends through a delayed timeout on
 * the main looper, while the other sounds end through the completion listener. Both paths call
 * stop, then call the listener with a null view.
 */
package com.solsalor.live.tic;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.live.R;

/**
 * Plays the video call sounds: the incoming ring (looped; when nobody answers within a minute it
 * stops and calls the listener), the countdown and the enter sound (played once; the listener is
 * called when they end). Only one sound plays at a time.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        RING, COUNTDOWN, ENTER
    }

    private static final long RING_TIMEOUT = 60_000L;
    private static AVChatSoundPlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Runnable timeout;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public synchronized void play(RingerTypeEnum type, View.OnClickListener listener) {
        stop();
        int res;
        switch (type) {
            case COUNTDOWN:
                res = R.raw.avchat_countdown_mp3;
                break;
            case ENTER:
                res = R.raw.avchat_begin_mp3;
                break;
            default:
                res = R.raw.avchat_ring;
                break;
        }
        player = MediaPlayer.create(BaseApplication.getInstance(), res);
        // If the player cannot be created, nothing plays and the listener is never called.
        if (player == null) {
            return;
        }
        if (type == RingerTypeEnum.RING) {
            player.setLooping(true);
            // After RING_TIMEOUT, 60 seconds, the ring stops itself. An earlier stop or play
            // removes this callback, so it cannot fire late.
            timeout = () -> {
                stop();
                if (listener != null) listener.onClick(null);
            };
            handler.postDelayed(timeout, RING_TIMEOUT);
        } else {
            player.setOnCompletionListener(mp -> {
                stop();
                if (listener != null) listener.onClick(null);
            });
        }
        player.start();
    }

    public synchronized void stop() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
        if (player != null) {
            // stop throws IllegalStateException in states where stopping is not allowed; release
            // still runs either way.
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }
}
