/*
 * Plays one track at a time through a single MediaPlayer and tracks its own state (idle,
 * preparing, playing, paused), because the player's state cannot be read back safely. Clients
 * bind, take the service from PlayBinder, and drive it with play, playPause, stop and seekTo.
 * Preparation is asynchronous: play only starts it, and playback begins in onPrepared. Every
 * change is reported to the one registered listener, which pages set and clear as they come and
 * go.
 */
package com.solsalor.bean.music;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * Audio player service (bound through MusicControl): plays one Music from its filePath with a
 * MediaPlayer and reports the player's events to the single OnPlayerEventListener.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    private static final String TAG = "PlayService";
    /**
     * Only these four values are ever stored in mState; the position and duration getters read the
     * player only in playing or paused.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private final MediaPlayer mPlayer = new MediaPlayer();
    private int mState = STATE_IDLE;
    /**
     * Kept after stop and completion, so playPause in the idle state can replay the same track.
     */
    private Music mPlayingMusic;
    private OnPlayerEventListener mListener;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The callbacks are registered once here, so they hold across every reset in play and
        // stop.
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnBufferingUpdateListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    /**
     * A null music is ignored and leaves everything as it was. The listener hears onChange as soon
     * as preparation starts; on a bad path or any other exception the state goes back to idle and
     * the listener is not told.
     */
    public void play(Music music) {
        if (music == null) {
            return;
        }
        mPlayingMusic = music;
        try {
            // Returns the player to its initial state, which setDataSource needs even when another
            // track is playing or preparing.
            mPlayer.reset();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(music.getFilePath());
            mPlayer.prepareAsync();
            mState = STATE_PREPARING;
            if (mListener != null) {
                mListener.onChange(music);
            }
        } catch (Exception e) {
            Log.e(TAG, "play: " + e);
            mState = STATE_IDLE;
        }
    }

    /**
     * Acts by state: preparing stops, playing pauses, paused resumes, idle replays the last music
     * (nothing if none was ever played).
     */
    public void playPause() {
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            mPlayer.pause();
            mState = STATE_PAUSE;
            if (mListener != null) mListener.onPlayerPause();
        } else if (isPausing()) {
            start();
        } else {
            play(mPlayingMusic);
        }
    }

    private void start() {
        mPlayer.start();
        mState = STATE_PLAYING;
        if (mListener != null) mListener.onPlayerStart();
    }

    public void stop() {
        if (mState == STATE_IDLE) {
            return;
        }
        // Reset also drops a preparation still running, so its onPrepared is not expected; the
        // listener hears a stop as a pause.
        mPlayer.reset();
        mState = STATE_IDLE;
        if (mListener != null) mListener.onPlayerPause();
    }

    public void seekTo(int msec) {
        // Seeking only makes sense on a prepared source, so idle and preparing ignore it.
        if (isPlaying() || isPausing()) {
            mPlayer.seekTo(msec);
            if (mListener != null) mListener.onPublish(msec);
        }
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mState == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mState == STATE_PREPARING;
    }

    public Music getPlayingMusic() {
        return mPlayingMusic;
    }

    public long getCurrentPosition() {
        return isPlaying() || isPausing() ? mPlayer.getCurrentPosition() : 0;
    }

    public int getTotalTime() {
        return isPlaying() || isPausing() ? mPlayer.getDuration() : 0;
    }

    public OnPlayerEventListener getOnPlayEventListener() {
        return mListener;
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /** Drops the listener if it is still the given one (a page leaving). */
    public void cleanPlayEventListener(OnPlayerEventListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Skips a preparation that finishes after the state has left preparing, so that track does
        // not start.
        if (!isPreparing()) {
            return;
        }
        // Resumes from the track's saved offset before start, e.g. a seekTime of 30000 starts at
        // 0:30; 0 or less starts at the beginning.
        if (mPlayingMusic.getSeekTime() > 0) {
            mPlayer.seekTo(mPlayingMusic.getSeekTime());
        }
        start();
        if (mListener != null) mListener.onPrepared(mPlayingMusic);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Back to idle, so the getters return 0 and playPause plays the same track again.
        mState = STATE_IDLE;
        if (mListener != null) mListener.onComplete();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mListener != null) mListener.onBufferingUpdate(percent);
    }

    @Override
    public void onDestroy() {
        // The player cannot be used after release, so no method may be called once the service is
        // destroyed.
        mPlayer.release();
        super.onDestroy();
    }
}
