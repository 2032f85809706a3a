package com.solsalor.yunque.event;

/**
 * Sent after a successful login; type is the id of what was clicked before logging in (0: none),
 * so pages can carry on with it.
 */
public class LoginEvent {

    private final int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public LoginEvent() {
        this(0);
    }

    public int getType() {
        return type;
    }
}
