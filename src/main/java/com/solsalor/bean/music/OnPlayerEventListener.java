/*
 * Callback interface for player events: buffering progress, track change, pause, start,
 * preparation, publish values, timer remainder, completion and playlist updates.
 */
package com.solsalor.bean.music;

/**
 * 播放器状态变化监听
 */
public interface OnPlayerEventListener {
    /**
     * Receives the buffering progress as a percentage.
     */
    void onBufferingUpdate(int percent);

    /**
     * 切歌
     */
    void onChange(Music music);

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 开始播放
     */
    void onPlayerStart();

    /**
     * 音乐准备完毕
     */
    void onPrepared(Music music);

    void onPublish(int value);

    void onTimer(long remain);

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 播放列表更新了，通知UI更新
     */
    void onMusicListUpdate();

}
