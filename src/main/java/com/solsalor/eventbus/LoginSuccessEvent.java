package com.solsalor.eventbus;

/**
 * Sent after a login done elsewhere (e.g. one-key login), with what the main page needs to finish
 * it: the token, the user id and the mobile number.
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
