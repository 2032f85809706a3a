/*
 * Routes permission results to LowerCreateActivity: for request code 1, a grant calls
 * requestLocationSuccess and a denial calls requestLocationFailed, while other codes do nothing.
 */
package com.solsalor.yunque.activitys.lower;

import com.zhy.m.permission.PermissionProxy;

public class LowerCreateActivity$$PermissionProxy implements PermissionProxy<LowerCreateActivity> {

    @Override
    public void denied(LowerCreateActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestLocationFailed();
                break;
        }
    }

    @Override
    public void grant(LowerCreateActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestLocationSuccess();
                break;
        }
    }

    @Override
    public void rationale(LowerCreateActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Answers false for every request code, so no rationale is requested.
        return false;
    }
}
