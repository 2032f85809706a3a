/*
 * Maps permission results for ApplyCertificateDetailActivity2 to its handlers: request code 2
 * calls onStoragePermissionGranted or onStoragePermissionDenied, and other codes do nothing.
 * needShowRationale returns false for every code.
 */
package com.solsalor.yunque.activitys.certificationexam;

import com.zhy.m.permission.PermissionProxy;

public class ApplyCertificateDetailActivity2$$PermissionProxy implements PermissionProxy<ApplyCertificateDetailActivity2> {
    @Override
    public void grant(ApplyCertificateDetailActivity2 source, int requestCode) {
        switch (requestCode) {
            case 2: {
                source.onStoragePermissionGranted();
                break;
            }
        }
    }

    @Override
    public void denied(ApplyCertificateDetailActivity2 source, int requestCode) {
        switch (requestCode) {
            case 2: {
                source.onStoragePermissionDenied();
                break;
            }
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 2:
                // Because false is returned for every code, the empty rationale method has no
                // effect.
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public void rationale(ApplyCertificateDetailActivity2 source, int requestCode) {
    }
}
