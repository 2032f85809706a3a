/*
 * Routes permission results for request code 1 to the activity: a grant calls requestCameraSuccess
 * and a denial calls requestCameraFailed. No rationale is ever asked for.
 */
package com.solsalor.yunque.activitys.webs;

import com.zhy.m.permission.PermissionProxy;

public class SelectPhotoWebViewActivity$$PermissionProxy implements PermissionProxy<SelectPhotoWebViewActivity> {
    @Override
    public void denied(SelectPhotoWebViewActivity target, int requestCode) {
        // Any other request code is ignored, matching the code 1 used on the activity's grant and
        // deny methods.
        if (requestCode == 1) {
            target.requestCameraFailed();
        }
    }
    @Override
    public void grant(SelectPhotoWebViewActivity target, int requestCode) {
        if (requestCode == 1) {
            target.requestCameraSuccess();
        }
    }
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
    @Override
    public void rationale(SelectPhotoWebViewActivity target, int requestCode) {
    }
}
