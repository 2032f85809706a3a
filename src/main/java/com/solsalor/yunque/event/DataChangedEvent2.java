/*
 * Immutable event carrying one boolean that is fixed at construction; receivers read it through
 * isChanged.
 */
package com.solsalor.yunque.event;

/**
 * Sent when the user's organization data changed (e.g. after choosing an organization).
 */
public class DataChangedEvent2 {

    private final boolean changed;

    public DataChangedEvent2(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
