/*
 * Immutable holder of a single int code, set once in the constructor and read through getCode.
 */
package com.solsalor.eventbus;

/**
 * An event carrying one int code (1000: open the hospital card on the workstation tab).
 */
public class IntEvent {
    private final int code;

    public IntEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
