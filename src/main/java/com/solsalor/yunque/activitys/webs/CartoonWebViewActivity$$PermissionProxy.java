/*
 * Dispatches permission-request results to CartoonWebViewActivity: request code 1 triggers its
 * storage-granted or storage-denied handler, other codes are ignored, and no rationale is
 * requested.
 */
package com.solsalor.yunque.activitys.webs;

import com.zhy.m.permission.PermissionProxy;

public class CartoonWebViewActivity$$PermissionProxy implements PermissionProxy<CartoonWebViewActivity> {


    @Override
    public void denied(CartoonWebViewActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onStoragePermissionDenied();
                break;
        }
    }

    @Override
    public void grant(CartoonWebViewActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onStoragePermissionGranted();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returns false for every request code, including 1, so no rationale step is asked for.
        return false;
    }

    @Override
    public void rationale(CartoonWebViewActivity target, int requestCode) {
    }
}
