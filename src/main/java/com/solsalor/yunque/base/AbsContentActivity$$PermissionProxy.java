/*
 * Dispatches permission results for AbsContentActivity by request code. Code 1 maps to the camera
 * success or failure callback, code 2 opens the pick dialog only on denial, and other codes do
 * nothing. It never asks for a rationale, and its rationale callback is empty.
 */
package com.solsalor.yunque.base;

import com.zhy.m.permission.PermissionProxy;

/**
 * 代理 AbsContentActivity
 */
public class AbsContentActivity$$PermissionProxy implements PermissionProxy<AbsContentActivity> {
    @Override
    public void grant(AbsContentActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestCameraSuccess();
                break;
            default:
                //no-op
                break;
        }
    }

    @Override
    public void denied(AbsContentActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestCameraFailed();
                break;
            case 2:
                target.ShowPickDialog();
                break;
            default:
                //no-op
                break;
        }
    }

    @Override
    public void rationale(AbsContentActivity target, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
