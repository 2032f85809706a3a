/*
 * Immutable event: the constructor fixes the isSet flag, and the method of the same name, isSet,
 * returns it.
 */
package com.solsalor.yunque.event;

/**
 * Tells the main page whether to show the small (mini) icon on its tab.
 */
public class TabMiniIconEvent {

    private final boolean isSet;

    public TabMiniIconEvent(boolean isSet) {
        this.isSet = isSet;
    }

    public boolean isSet() {
        return isSet;
    }
}
