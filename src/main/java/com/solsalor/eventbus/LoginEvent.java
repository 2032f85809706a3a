package com.solsalor.eventbus;

/**
 * Posted after a login; type is the id of the click that asked for it (0 when none).
 */
public class LoginEvent {

    private int type;

    public LoginEvent() {
    }

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
