package com.solsalor.live.tic.impl;

import com.solsalor.live.tic.AVChatSoundPlayer;

/**
 * 铃声类型及其静音状态
 */
public class RingerState {
    /**
     * Pairs a ringer type with a mute flag. The type is set only in the constructor; muted starts
     * false until setMuted is called.
     */
    AVChatSoundPlayer.RingerTypeEnum ringerType;
    private boolean muted;

    public RingerState(AVChatSoundPlayer.RingerTypeEnum type) {
        this.ringerType = type;
    }

    /**
     * Get ringerType.
     *
     * @return the value of ringerType
     */
    public AVChatSoundPlayer.RingerTypeEnum getRingerType() {
        return ringerType;
    }

    /**
     * Get muted.
     *
     * @return the value of muted
     */
    public boolean getMuted() {
        return this.muted;
    }

    /**
     * Set muted.
     *
     * @param muted muted
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
