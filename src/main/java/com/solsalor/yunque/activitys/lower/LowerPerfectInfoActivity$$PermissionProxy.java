/*
 * Routes runtime permission results to LowerPerfectInfoActivity. For request code 1, a grant calls
 * requestCameraSuccess and a denial calls requestCameraFailed, and any other code is ignored.
 */
package com.solsalor.yunque.activitys.lower;

import com.zhy.m.permission.PermissionProxy;

public class LowerPerfectInfoActivity$$PermissionProxy implements PermissionProxy<LowerPerfectInfoActivity> {

    @Override
    public void denied(LowerPerfectInfoActivity o, int requestCode) {
        switch (requestCode){
            case 1:
                o.requestCameraFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void grant(LowerPerfectInfoActivity o, int requestCode) {
        switch (requestCode){
            case 1:
                o.requestCameraSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(LowerPerfectInfoActivity o, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Returning false means no rationale step is offered, which is why rationale has an empty
        // body.
        return false;
    }
}
