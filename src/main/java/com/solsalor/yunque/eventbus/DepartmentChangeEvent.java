/*
 * Event carrying a single add flag, fixed at construction with no setter.
 */
package com.solsalor.yunque.eventbus;

public class DepartmentChangeEvent {

    private boolean isAdd;

    public DepartmentChangeEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
