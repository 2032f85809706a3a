package com.solsalor.live.tic.impl;

/**
 * State of the current call room: its id, when the call began (0 until the first remote user
 * enters), and the local switches: speaker enabled, microphone muted, mirror (ready) on.
 */
public class CallState {

    private final int uid;
    private long time;
    private boolean enabled = true;
    private boolean mute;
    private boolean ready = true;

    public CallState(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
