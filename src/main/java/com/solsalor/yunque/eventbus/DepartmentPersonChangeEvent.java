/*
 * Event carrying a single add flag, set once in the constructor and never changed afterwards.
 */
package com.solsalor.yunque.eventbus;

public class DepartmentPersonChangeEvent {

    private boolean isAdd;

    public DepartmentPersonChangeEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
