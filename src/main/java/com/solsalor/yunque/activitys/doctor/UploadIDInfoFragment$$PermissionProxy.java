/*
 * Maps permission outcomes to UploadIDInfoFragment callbacks: request code 1 sends a grant to
 * requestCameraSuccess and a denial to requestCameraFailed. No request code asks for a rationale,
 * and rationale does nothing.
 */
package com.solsalor.yunque.activitys.doctor;

import com.zhy.m.permission.PermissionProxy;

public class UploadIDInfoFragment$$PermissionProxy implements PermissionProxy<UploadIDInfoFragment> {
    public UploadIDInfoFragment$$PermissionProxy() {
    }

    /**
     * Always returns false, because the switch has only a default branch.
     */
    public boolean needShowRationale(int requestCode) {
        boolean need = false;
        switch(requestCode) {
            default:
                return need;
        }
    }

    public void rationale(UploadIDInfoFragment target, int requestCode) {
    }

    public void denied(UploadIDInfoFragment target, int requestCode) {
        switch(requestCode) {
            case 1:
                target.requestCameraFailed();
            default:
        }
    }

    public void grant(UploadIDInfoFragment target, int requestCode) {
        switch(requestCode) {
            case 1:
                target.requestCameraSuccess();
            default:
        }
    }
}
