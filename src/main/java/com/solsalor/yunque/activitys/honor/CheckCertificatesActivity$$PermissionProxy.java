/*
 * Routes storage-permission results for CheckCertificatesActivity. Request code 2 calls its
 * granted or denied handler, other codes are ignored, and no rationale is ever shown.
 */
package com.solsalor.yunque.activitys.honor;

import com.zhy.m.permission.PermissionProxy;

public class CheckCertificatesActivity$$PermissionProxy implements PermissionProxy<CheckCertificatesActivity> {
    @Override
    public void grant(CheckCertificatesActivity target, int requestCode) {
        if (requestCode != 2) return;
        target.onStoragePermissionGranted();
    }

    @Override
    public void denied(CheckCertificatesActivity target, int requestCode) {
        if (requestCode != 2) return;
        target.onStoragePermissionDenied();
    }

    @Override
    public void rationale(CheckCertificatesActivity target, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
