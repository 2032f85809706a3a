/*
 * Forwards permission results for request code 1 to the activity: grant calls requestCameraSuccess
 * and denied calls requestCameraFailed. Other codes are ignored, and rationale takes no action for
 * any code.
 */
package com.solsalor.yunque.activitys.organization;

import com.zhy.m.permission.PermissionProxy;

public class CreateOrganization2Activity$$PermissionProxy implements PermissionProxy<CreateOrganization2Activity> {
    @Override
    public boolean needShowRationale(int requestCode) {
        // Case 1 and the fallback both return false, so the answer is false for every code.
        switch (requestCode) {
            case 1:
                return false;
        }
        return false;
    }

    @Override
    public void grant(CreateOrganization2Activity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void denied(CreateOrganization2Activity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestCameraFailed();
                break;
        }
    }

    @Override
    public void rationale(CreateOrganization2Activity target, int requestCode) {
        switch (requestCode) {
            case 1:
                break;
        }
    }

}
