/*
 * Immutable carrier of the token, user id and mobile of a finished login, fixed at construction.
 * AccountSwitchEvent extends it, so code that reads these getters handles both kinds alike.
 */
package com.solsalor.eventbus;

/**
 * Posted when a login completes; the main page then logs in to IM and registers push with these values.
 */
public class LoginSuccessEvent {
    private final String token;
    private final String userId;
    private final String mobile;

    public LoginSuccessEvent(String token, String userId, String mobile) {
        this.token = token;
        this.userId = userId;
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }
}
