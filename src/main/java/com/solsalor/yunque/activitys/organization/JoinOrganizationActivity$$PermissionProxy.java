package com.solsalor.yunque.activitys.organization;

import com.zhy.m.permission.PermissionProxy;

/**
 * Routes permission results for request code 1 to onLocationPermissionGranted or
 * onLocationPermissionDenied and ignores other codes. needShowRationale always returns false, so
 * rationale is never used.
 */
public class JoinOrganizationActivity$$PermissionProxy implements PermissionProxy<JoinOrganizationActivity> {
    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 1:
                return false;
        }
        return false;
    }

    @Override
    public void grant(JoinOrganizationActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.onLocationPermissionGranted();
                break;
        }
    }

    @Override
    public void denied(JoinOrganizationActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.onLocationPermissionDenied();
                break;
        }
    }

    @Override
    public void rationale(JoinOrganizationActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                break;
        }
    }

}
