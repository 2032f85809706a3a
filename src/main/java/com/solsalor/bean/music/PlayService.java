package com.solsalor.bean.music;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Background audio player of the app (courses, five-minute audios): plays one {@link Music} at a
 * time from its file path or URL, and tells the listener about changes, preparation, start,
 * pause, progress (every half second), buffering and completion. Bound through {@link PlayBinder}.
 */
public class PlayService extends Service {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long PUBLISH_INTERVAL = 500L;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaSessionManager mMediaSessionManager;
    private OnPlayerEventListener mListener;
    private Music mPlayingMusic;
    private int mState = STATE_IDLE;

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && mListener != null) {
                mListener.onPublish(mPlayer.getCurrentPosition());
            }
            mHandler.postDelayed(this, PUBLISH_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        mPlayer.setOnPreparedListener(mp -> {
            if (isPreparing()) {
                start();
                if (mPlayingMusic != null && mPlayingMusic.getSeekTime() > 0) {
                    mPlayer.seekTo(mPlayingMusic.getSeekTime());
                }
                if (mListener != null) mListener.onPrepared(mPlayingMusic);
            }
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) mListener.onBufferingUpdate(percent);
        });
        mPlayer.setOnCompletionListener(mp -> {
            mState = STATE_IDLE;
            mHandler.removeCallbacks(mPublishRunnable);
            updateSession();
            if (mListener != null) mListener.onComplete();
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        mMediaSessionManager = new MediaSessionManager(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /** Starts playing this music from the beginning (or its seek time). */
    public void play(Music music) {
        if (music == null) {
            return;
        }
        mPlayingMusic = music;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(music.getFilePath());
            mPlayer.prepareAsync();
            mState = STATE_PREPARING;
            mMediaSessionManager.updateMetaData(music);
            updateSession();
            if (mListener != null) mListener.onChange(music);
        } catch (Exception e) {
            stop();
        }
    }

    /** Pauses when playing or preparing, resumes when paused, replays the last music otherwise. */
    public void playPause() {
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
        } else if (mPlayingMusic != null) {
            play(mPlayingMusic);
        }
    }

    private void start() {
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mPlayer.start();
        mState = STATE_PLAYING;
        mHandler.removeCallbacks(mPublishRunnable);
        mHandler.post(mPublishRunnable);
        updateSession();
        if (mListener != null) mListener.onPlayerStart();
    }

    private void pause() {
        if (!isPlaying()) {
            return;
        }
        mPlayer.pause();
        mState = STATE_PAUSE;
        mHandler.removeCallbacks(mPublishRunnable);
        updateSession();
        if (mListener != null) mListener.onPlayerPause();
    }

    public void stop() {
        if (mState == STATE_IDLE) {
            return;
        }
        pause();
        mPlayer.reset();
        mState = STATE_IDLE;
        mHandler.removeCallbacks(mPublishRunnable);
        updateSession();
    }

    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            mPlayer.seekTo(msec);
            updateSession();
            if (mListener != null) mListener.onPublish(msec);
        }
    }

    private void updateSession() {
        if (mMediaSessionManager != null) {
            mMediaSessionManager.updatePlaybackState();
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

    public boolean isIdle() {
        return mState == STATE_IDLE;
    }

    public Music getPlayingMusic() {
        return mPlayingMusic;
    }

    /** Position in ms of the music being played (0 when idle). */
    public long getCurrentPosition() {
        return isPlaying() || isPausing() ? mPlayer.getCurrentPosition() : 0;
    }

    /** Length in ms of the music being played (its own total time until the player knows it). */
    public long getTotalTime() {
        if (isPlaying() || isPausing()) {
            return mPlayer.getDuration();
        }
        return mPlayingMusic == null ? 0 : mPlayingMusic.getTotalTime();
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayer.release();
        if (mMediaSessionManager != null) {
            mMediaSessionManager.release();
        }
        super.onDestroy();
    }
}
