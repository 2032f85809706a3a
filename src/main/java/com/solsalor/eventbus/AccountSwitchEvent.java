/*
 * Reuses LoginSuccessEvent's token, user id and mobile fields unchanged and adds no state of its
 * own.
 */
package com.solsalor.eventbus;

/**
 * Posted when a saved account is switched to; a switch is a login, so the main page's LoginSuccessEvent
 * subscriber takes it.
 */
public class AccountSwitchEvent extends LoginSuccessEvent {

    public AccountSwitchEvent(String token, String userId, String mobile) {
        super(token, userId, mobile);
    }
}
