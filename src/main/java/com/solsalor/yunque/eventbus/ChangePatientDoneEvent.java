/*
 * Event carrying one flag, fixed at construction, telling subscribers whether to reset a selection
 * status.
 */
package com.solsalor.yunque.eventbus;

public class ChangePatientDoneEvent {

    private boolean mResetSelectStatus;

    public ChangePatientDoneEvent(boolean resetSelectStatus) {
        mResetSelectStatus = resetSelectStatus;
    }

    public boolean isResetSelectStatus() {
        return mResetSelectStatus;
    }
}
