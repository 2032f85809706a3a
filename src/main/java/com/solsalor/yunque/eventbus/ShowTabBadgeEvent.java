/*
 * Immutable event with one final boolean, set by the constructor and read through isShow.
 */
package com.solsalor.yunque.eventbus;

/**
 * Shows or hides the badge on the main page's tab.
 */
public class ShowTabBadgeEvent {

    private final boolean show;

    public ShowTabBadgeEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
