/*
 * Routes runtime permission results with request code 1 to PerfectInformationActivity's location
 * callbacks and ignores any other code.
 */
package com.solsalor.yunque.activitys.userinfo;

import com.zhy.m.permission.PermissionProxy;

public class PerfectInformationActivity$$PermissionProxy implements PermissionProxy<PerfectInformationActivity> {

    @Override
    public void grant(PerfectInformationActivity host, int requestCode) {
        if (requestCode == 1) {
            host.onLocationPermissionGranted();
        }
    }

    @Override
    public void denied(PerfectInformationActivity host, int requestCode) {
        if (requestCode == 1) {
            host.onLocationPermissionDenied();
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false means no rationale step is requested, and rationale is left empty.
        return false;
    }

    @Override
    public void rationale(PerfectInformationActivity host, int requestCode) {
    }
}
