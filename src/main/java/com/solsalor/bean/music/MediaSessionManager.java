/*
 * Connects a PlayService to an Android media session so that media buttons and system transport
 * controls can drive playback. The constructor creates and activates the session with a callback
 * that forwards play, pause, stop and seek to the service. The owner pushes track details with
 * updateMetaData and playing or paused state with updatePlaybackState. It must call release when
 * done, after which the other methods must not be called.
 */
package com.solsalor.bean.music;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaSessionManager {

    private static final String TAG = "MediaSessionManager";
    /**
     * Bit mask of the transport actions attached to every playback state; controllers offer only
     * these.
     */
    private static final long MEDIA_SESSION_ACTIONS =
            PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO;

    private PlayService mPlayService;

    private MediaSessionCompat mMediaSession;

    public MediaSessionManager(PlayService playService) {
        this.mPlayService = playService;
        setupMediaSession();
    }

    private void setupMediaSession() {
        // The service acts as the Context that owns the session.
        mMediaSession = new MediaSessionCompat(mPlayService, TAG);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Field initializers run before the constructor body, so the callback object already
        // exists when the constructor reaches this line.
        mMediaSession.setCallback(callback);
        mMediaSession.setActive(true);
    }

    public void release() {
        // Detaches the callback first, so no transport events reach the service while the session
        // shuts down.
        mMediaSession.setCallback(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
    }

    public void updateMetaData(Music music) {
        if (music == null) {
            // A null track clears whatever metadata controllers were showing.
            mMediaSession.setMetadata(null);
            return;
        }

        // Update the current metadata
        MediaMetadataCompat.Builder metaData = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.getTitle())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, music.getTotalTime());

        mMediaSession.setMetadata(metaData.build());
    }

    public void updatePlaybackState() {
        // Preparing counts as playing, so controllers show the playing state while a track is
        // still loading.
        int state = PlaybackStateCompat.STATE_PAUSED;
        if (mPlayService.isPlaying() || mPlayService.isPreparing()) {
            state = PlaybackStateCompat.STATE_PLAYING;
        }

        // Set the current state
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(state, mPlayService.getCurrentPosition(), 1.0f)
                .build());

    }

    private MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            // Play and pause both call the same playPause, so the service, not this callback,
            // decides the resulting state.
            mPlayService.playPause();
        }

        @Override
        public void onPause() {
            mPlayService.playPause();
        }

        @Override
        public void onSkipToNext() {
        }

        @Override
        public void onSkipToPrevious() {
        }

        @Override
        public void onStop() {
            mPlayService.stop();
        }

        @Override
        public void onSeekTo(long position) {
            // The cast keeps only the low 32 bits, so a millisecond position above
            // Integer.MAX_VALUE (about 24.8 days) would wrap.
            mPlayService.seekTo((int) position);
        }
    };

}
