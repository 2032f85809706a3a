/*
 * Maps WebViewActivity's permission request codes onto its callbacks: 1 is camera, 2 is storage
 * and 3 is record. Each code calls its Success method on grant and its Failed method on denial.
 * Codes outside 1 to 3 have no effect in either switch, and no rationale is requested.
 */
package com.solsalor.yunque.activitys.webs.webview;

import com.zhy.m.permission.PermissionProxy;

public class WebViewActivity$$PermissionProxy implements PermissionProxy<WebViewActivity> {
    @Override
    public void grant(WebViewActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestCameraSuccess();
                break;
            case 2:
                target.requestStorageSuccess();
                break;
            case 3:
                target.requestRecordSuccess();
                break;
        }
    }

    @Override
    public void denied(WebViewActivity target, int requestCode) {
        // Denial uses the same numbering as grant, so a new code has to be added to both switches.
        switch (requestCode) {
            case 1:
                target.requestCameraFailed();
                break;
            case 2:
                target.requestStorageFailed();
                break;
            case 3:
                target.requestRecordFailed();
                break;
        }
    }

    @Override
    public void rationale(WebViewActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
