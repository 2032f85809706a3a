/*
 * Event carrying one isOnlyMe flag, set at construction and changeable later through setOnlyMe.
 */
package com.solsalor.yunque.eventbus;

public class DiscussDataChangeEvent {

    private boolean isOnlyMe;

    public DiscussDataChangeEvent(boolean isOnlyMe) {
        this.isOnlyMe = isOnlyMe;
    }

    public boolean isOnlyMe() {
        return isOnlyMe;
    }

    public void setOnlyMe(boolean onlyMe) {
        isOnlyMe = onlyMe;
    }
}
