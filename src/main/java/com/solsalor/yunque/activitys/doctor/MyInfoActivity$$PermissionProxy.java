/*
 * Routes MyInfoActivity's permission results by request code: code 1 calls requestCameraSuccess
 * when granted and requestCameraFailed when denied.
 */
package com.solsalor.yunque.activitys.doctor;

import com.zhy.m.permission.PermissionProxy;

public class MyInfoActivity$$PermissionProxy implements PermissionProxy<MyInfoActivity> {

    @Override
    public void grant(MyInfoActivity source, int requestCode) {
        // Any request code other than 1 matches no case and triggers no call.
        switch (requestCode) {
            case 1:
                source.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void denied(MyInfoActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestCameraFailed();
                break;
        }
    }

    @Override
    public void rationale(MyInfoActivity source, int requestCode) {
    }

    /**
     * No request code ever asks for a rationale, so the empty rationale method is never needed.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
