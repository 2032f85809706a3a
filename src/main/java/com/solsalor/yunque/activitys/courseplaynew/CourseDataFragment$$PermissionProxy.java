/*
 * Routes MPermissions results for CourseDataFragment by request code: only code 2 is handled, a
 * grant calling onStoragePermissionGranted and a denial calling onStoragePermissionDenied, while
 * every other code is ignored.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import com.zhy.m.permission.PermissionProxy;

public class CourseDataFragment$$PermissionProxy implements PermissionProxy<CourseDataFragment> {

    @Override
    public void denied(CourseDataFragment target, int requestCode) {
        switch (requestCode) {

        case 2:
            target.onStoragePermissionDenied();
            break;
        default:
            break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {

        case 2:
            return false;
        default:
            return false;
        }
    }

    @Override
    public void rationale(CourseDataFragment target, int requestCode) {
        switch (requestCode) {

        case 2:
            break;
        }
    }

    @Override
    public void grant(CourseDataFragment target, int requestCode) {
        switch (requestCode) {

        case 2:
            target.onStoragePermissionGranted();
            break;
        default:
            break;
        }
    }

}
