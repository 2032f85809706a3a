/*
 * Immutable event wrapping one Music object, which is fixed at construction and returned unchanged
 * by getMusic.
 */
package com.solsalor.yunque.event;

import com.solsalor.bean.music.Music;

/**
 * Asks the player to play a piece of music (sent from web pages and home items).
 */
public class MusicPlayEvent {

    private final Music music;

    public MusicPlayEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
