/*
 * Collects shared intent action strings: the platform volume-change broadcast and three custom
 * actions for play/pause, previous and next.
 */
package com.solsalor.bean.music;

public interface Actions {

    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    String ACTION_MEDIA_PLAY_PAUSE = "com.yunque.music.ACTION_MEDIA_PLAY_PAUSE";
    String ACTION_MEDIA_PREVIOUS = "com.yunque.music.ACTION_MEDIA_PREVIOUS";
    String ACTION_MEDIA_NEXT = "com.yunque.music.ACTION_MEDIA_NEXT";

}
