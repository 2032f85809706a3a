/*
 * Sends permission results for a MemberInfoActivity to its phone-call callbacks. Request code 1
 * maps a grant to onCallPermissionGranted and a denial to onCallPermissionDenied; any other code
 * does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.zhy.m.permission.PermissionProxy;

/**
 * 拨打电话相关的权限检查
 */
public class MemberInfoActivity$$PermissionProxy implements PermissionProxy<MemberInfoActivity> {

    @Override
    public void grant(MemberInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onCallPermissionGranted();
                break;
        }
    }

    @Override
    public void denied(MemberInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onCallPermissionDenied();
                break;
        }
    }

    @Override
    public void rationale(MemberInfoActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Always false, so this proxy never asks for a rationale, matching the empty rationale
        // method.
        return false;
    }
}
