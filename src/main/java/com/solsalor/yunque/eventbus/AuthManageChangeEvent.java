/*
 * Event carrying two flags fixed in the constructor: whether the change concerns the main admin
 * and whether it is an addition. Neither flag has a setter.
 */
package com.solsalor.yunque.eventbus;

public class AuthManageChangeEvent {

    private boolean isMainAdmin;
    private boolean isAdd;


    public AuthManageChangeEvent(boolean isMainAdmin, boolean isAdd) {
        this.isMainAdmin = isMainAdmin;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isMainAdmin() {
        return isMainAdmin;
    }
}
