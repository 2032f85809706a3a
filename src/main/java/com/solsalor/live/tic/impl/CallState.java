/*
 * Holds one call's state for the call screens: a fixed uid, the start time, the speaker, mute and
 * mirror switches, and the join status of the other doctor and of the supporting operator. The two
 * user ids are stored first through setSession and resetSession. matchSession and
 * matchSessionNegated then pass a room user id through setStatus to the matching status field. A
 * status change for an id that arrives before those setters run, or that matches neither id, is
 * dropped.
 */
package com.solsalor.live.tic.impl;

/**
 * State of the current call room: its id, when the call began (0 until the first remote user
 * enters), and the local switches: speaker enabled, microphone muted, mirror (ready) on.
 */
public class CallState {

    private final int uid;
    private long time;
    /**
     * enabled and ready start true and mute starts false, so a new call has these switches on, on
     * and off until a setter changes them.
     */
    private boolean enabled = true;
    private boolean mute;
    private boolean ready = true;
    /**
     * Both statuses start at 0 and change only through their setters or setStatus, which writes 1
     * or 2.
     */
    private int exactMatch;
    private int prefixMatch;
    private String otherUserId;
    private String supportUserId;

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

    /**
     * Status of the other doctor (0 calling, 1 joined, 2 left), kept across call views.
     */
    public int getExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(int exactMatch) {
        this.exactMatch = exactMatch;
    }

    /**
     * Status of the supporting operator (0 calling, 1 joined, 2 left), kept across call views.
     */
    public int getPrefixMatch() {
        return prefixMatch;
    }

    public void setPrefixMatch(int prefixMatch) {
        this.prefixMatch = prefixMatch;
    }

    /**
     * Sets the user id of the other doctor.
     */
    public void setSession(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    /**
     * Sets the user id of the supporting operator.
     */
    public void resetSession(String supportUserId) {
        this.supportUserId = supportUserId;
    }

    /**
     * A user entered the room: the other doctor's or the operator's status becomes 1 (joined).
     */
    public void matchSession(String userId) {
        setStatus(userId, 1);
    }

    /**
     * A user left the room: the other doctor's or the operator's status becomes 2 (left).
     */
    public void matchSessionNegated(String userId) {
        setStatus(userId, 2);
    }

    private void setStatus(String userId, int status) {
        // A null id is ignored, and both statuses stay as they were.
        if (userId == null) {
            return;
        }
        // The other doctor is matched by exact id and checked first, so an id equal to otherUserId
        // never updates the operator status, even if it also starts with supportUserId. The
        // operator is matched by prefix: with supportUserId op1, both op1 and op1_pc set
        // prefixMatch. A null otherUserId just fails equals.
        if (userId.equals(otherUserId)) {
            exactMatch = status;
        } else if (supportUserId != null && userId.startsWith(supportUserId)) {
            prefixMatch = status;
        }
    }
}
