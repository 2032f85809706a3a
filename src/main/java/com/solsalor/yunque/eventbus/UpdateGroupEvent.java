/*
 * Event carrying one add flag, set at construction and changeable later through setAdd.
 */
package com.solsalor.yunque.eventbus;

public class UpdateGroupEvent {

    private boolean isAdd;

    public UpdateGroupEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
