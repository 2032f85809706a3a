/*
 * Routes MPermissions results back to DownloadEagleCertificateActivity: for request code 2 a grant
 * calls onStoragePermissionGranted and a denial calls onStoragePermissionDenied, while every other
 * code is ignored. No rationale is ever shown, since needShowRationale returns false for every
 * code and rationale does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import com.zhy.m.permission.PermissionProxy;

public class DownloadEagleCertificateActivity$$PermissionProxy implements PermissionProxy<DownloadEagleCertificateActivity> {

    @Override
    public void grant(DownloadEagleCertificateActivity source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.onStoragePermissionGranted();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(DownloadEagleCertificateActivity source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.onStoragePermissionDenied();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 2:
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public void rationale(DownloadEagleCertificateActivity source, int requestCode) {
        switch (requestCode) {
            default:
                break;
        }
    }
}
