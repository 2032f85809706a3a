/*
 * Routes permission results for the courseware fragment by request code. Code 2 (write storage)
 * calls the fragment's granted or denied handler, and any other code does nothing.
 * needShowRationale returns false for every code, so rationale() is left empty.
 */
package com.solsalor.yunque.activitys.living;

import com.zhy.m.permission.PermissionProxy;

// Fragment => PermissionProxy
public class LivingCoursewareFragment$$PermissionProxy implements PermissionProxy<LivingCoursewareFragment> {

    @Override
    public void grant(LivingCoursewareFragment source, int requestCode) {
        // Code 2 must match the value in the fragment's @PermissionGrant and @PermissionDenied
        // annotations and its requestPermissions call.
        switch (requestCode) {
            case 2:
                // WRITE_EXTERNAL_STORAGE
                source.onWritePermissionGranted();
                break;

        }
    }

    @Override
    public void denied(LivingCoursewareFragment source, int requestCode) {
        switch (requestCode) {
            case 2:
                // WRITE_EXTERNAL_STORAGE
                source.onWritePermissionDenied();
                break;

        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 2:
                // WRITE_EXTERNAL_STORAGE
                return false;
            default:
                return false;
        }
    }

    @Override
    public void rationale(LivingCoursewareFragment source, int requestCode) {

    }

}
