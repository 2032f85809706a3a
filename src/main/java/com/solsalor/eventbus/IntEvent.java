package com.solsalor.eventbus;

/**
 * An event carrying a number code (e.g. 1000: go to the organization card).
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
