/*
 * Relays the outcome of a storage permission request to the activity: request code 1 calls the
 * granted or denied callback, any other code is ignored, and no rationale is ever shown.
 */
package com.solsalor.yunque.activitys.webs;

import com.zhy.m.permission.PermissionProxy;

public class CaricatureDetailActivity$$PermissionProxy implements PermissionProxy<CaricatureDetailActivity> {


    @Override
    public void denied(CaricatureDetailActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onStoragePermissionDenied();
                break;
        }
    }

    @Override
    public void grant(CaricatureDetailActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.onStoragePermissionGranted();
                break;
        }
    }

    /**
     * Always false, so rationale() is never needed and stays empty.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(CaricatureDetailActivity target, int requestCode) {
    }
}
