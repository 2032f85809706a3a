/*
 * Routes MPermissions results for SingleAddActivity: request code 2 sends a grant or a denial to
 * the activity's contacts handlers, other codes do nothing, and no rationale is ever shown.
 */
package com.solsalor.yunque.activitys.resident;

import com.zhy.m.permission.PermissionProxy;

public class SingleAddActivity$$PermissionProxy implements PermissionProxy<SingleAddActivity> {
	@Override
	public void grant(SingleAddActivity target, int requestCode) {
		if (requestCode == 2) {
			target.onContactsPermissionGranted();
		}
	}

	@Override
	public void denied(SingleAddActivity target, int requestCode) {
		if (requestCode == 2) {
			target.onContactsPermissionDenied();
		}
	}

	@Override
	public void rationale(SingleAddActivity target, int requestCode) {
	}

	@Override
	public boolean needShowRationale(int requestCode) {
		return false;
	}

}
