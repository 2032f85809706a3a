/*
 * Routes permission results to SelectHospitalActivity. For request code 1 it calls
 * requestCameraSuccess when granted and requestCameraFailed when denied. Other codes are ignored,
 * and no rationale is shown.
 */
package com.solsalor.yunque.activitys.userinfo;

import com.zhy.m.permission.PermissionProxy;

public class SelectHospitalActivity$$PermissionProxy implements PermissionProxy<SelectHospitalActivity> {
    @Override
    public void grant(SelectHospitalActivity target, int requestCode) {
        switch (requestCode) {
            case 1:{
                target.requestCameraSuccess();
            }
            default:
                break;
        }
    }

    @Override
    public void denied(SelectHospitalActivity target, int requestCode) {
        switch (requestCode) {
            case 1:{
                target.requestCameraFailed();
            }
            default:
                break;
        }
    }

    @Override
    public void rationale(SelectHospitalActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false for every code means the empty rationale callback above is not used.
        return false;
    }
}
