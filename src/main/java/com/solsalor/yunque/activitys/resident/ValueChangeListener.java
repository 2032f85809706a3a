/*
 * Callback told that the value at a position changed, given its previous value.
 */
package com.solsalor.yunque.activitys.resident;

public interface ValueChangeListener {
    void onValueChange(int position, Object oldValue);
}
