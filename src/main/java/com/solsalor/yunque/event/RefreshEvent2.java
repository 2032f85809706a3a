/*
 * Immutable event with one flag set at construction. Its getter is named shouldRefresh, not
 * isRefresh.
 */
package com.solsalor.yunque.event;

/**
 * Asks the "me" page to refresh the user's information (e.g. after an authentication step).
 */
public class RefreshEvent2 {

    private final boolean refresh;

    public RefreshEvent2(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean shouldRefresh() {
        return refresh;
    }
}
