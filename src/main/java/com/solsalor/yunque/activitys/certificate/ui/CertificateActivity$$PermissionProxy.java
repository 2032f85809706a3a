/*
 * Routes permission results to CertificateActivity: for request code 1 a grant calls
 * requestCameraSuccess and a denial calls requestCameraFailed, while other codes are ignored. No
 * rationale is ever requested, so rationale does nothing.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import com.zhy.m.permission.PermissionProxy;

public class CertificateActivity$$PermissionProxy implements PermissionProxy<CertificateActivity> {
  @Override
  public void denied(CertificateActivity target, int requestCode) {
    switch (requestCode) {

      case 1: {
        target.requestCameraFailed();
        break;
      }
    }
  }

  @Override
  public void grant(CertificateActivity target, int requestCode) {
    switch (requestCode) {

      case 1: {
        target.requestCameraSuccess();
        break;
      }
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // Code 1 and every other code answer false.
    switch (requestCode) {

      case 1: {
        return false;
      }
    }
    return false;
  }

  @Override
  public void rationale(final CertificateActivity target, int requestCode) {
    switch (requestCode) {

      default:
        break;
    }
  }
}
