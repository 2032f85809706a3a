/*
 * Routes MPermissions results for ScanActivity by request code. Code 1 maps a grant to
 * requestCameraSuccess and a denial to requestCameraFailed. Other codes do nothing, and no code
 * asks for a rationale.
 */
package com.solsalor.yunque.activitys.scan;

import com.zhy.m.permission.PermissionProxy;

public class ScanActivity$$PermissionProxy implements PermissionProxy<ScanActivity> {
  
  @Override
  public void denied(ScanActivity p, int requestCode) {
    switch(requestCode){
      default:
        break;
      case 1:
        p.requestCameraFailed();
        break;
    }
  }

  @Override
  public void grant(ScanActivity p, int requestCode) {
    switch(requestCode){
      default:
        break;
      case 1:
        p.requestCameraSuccess();
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // With only a default branch, this returns false for every request code.
    switch (requestCode) {
      default:
        return false;
    }
  }

  @Override
  public void rationale(ScanActivity p, int requestCode) {
    switch (requestCode) {
      default:
        return;
    }
  }
}
