/*
 * Immutable event carrying one Music object that the constructor sets and getMusic returns.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.bean.music.Music;

/**
 * Asks the player to start playing a piece of music.
 */
public class MusicStartEvent {

    private final Music music;

    public MusicStartEvent(Music music) {
        this.music = music;
    }

    public Music getMusic() {
        return music;
    }
}
