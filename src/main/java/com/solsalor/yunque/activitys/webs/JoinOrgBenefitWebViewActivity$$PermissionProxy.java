/*
 * Routes permission outcomes for JoinOrgBenefitWebViewActivity by request code. For code 1, a
 * grant calls onLocationPermissionGranted and a denial calls onLocationPermissionDenied; every
 * other code does nothing.
 */
package com.solsalor.yunque.activitys.webs;

import com.zhy.m.permission.PermissionProxy;

public class JoinOrgBenefitWebViewActivity$$PermissionProxy implements PermissionProxy<JoinOrgBenefitWebViewActivity> {
  @Override
  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public void grant(JoinOrgBenefitWebViewActivity target, int requestCode) {
    switch (requestCode) {
      case 1:
        target.onLocationPermissionGranted();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(JoinOrgBenefitWebViewActivity target, int requestCode) {
    switch (requestCode) {
      case 1:
        target.onLocationPermissionDenied();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(JoinOrgBenefitWebViewActivity target, int requestCode) {
    switch (requestCode) {
      case 1:
          break;
      default:
        break;
    }
  }
}
