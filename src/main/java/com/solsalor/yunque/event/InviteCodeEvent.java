/*
 * Immutable event whose success flag is fixed at construction and read back through isSuccess.
 */
package com.solsalor.yunque.event;

/**
 * Sent after an invite code was entered (success true), so pages showing it reload.
 */
public class InviteCodeEvent {

    private final boolean success;

    public InviteCodeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
