package com.solsalor.yunque.activitys.organization;

import com.zhy.m.permission.PermissionProxy;

/**
 * Routes permission results for request code 1 to requestPermissionSuccess or
 * requestPermissionFailed and ignores other codes. needShowRationale always returns false, so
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
                source.requestPermissionSuccess();
                break;
        }
    }

    @Override
    public void denied(JoinOrganizationActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestPermissionFailed();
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
