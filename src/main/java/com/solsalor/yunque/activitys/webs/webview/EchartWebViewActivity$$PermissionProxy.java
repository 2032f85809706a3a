/*
 * Routes permission results for EchartWebViewActivity to its callbacks by request code. Code 1
 * calls requestCameraSuccess on grant and requestCameraFailed on denial, and any other code is
 * ignored.
 */
package com.solsalor.yunque.activitys.webs.webview;

import com.zhy.m.permission.PermissionProxy;

public class EchartWebViewActivity$$PermissionProxy implements PermissionProxy<EchartWebViewActivity> {
    @Override
    public void grant(EchartWebViewActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void denied(EchartWebViewActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestCameraFailed();
                break;
        }
    }

    @Override
    public void rationale(EchartWebViewActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Reports that no rationale is needed for any request code, and rationale itself does
        // nothing.
        return false;
    }
}
