/*
 * Sends permission callbacks for QrCodeCardActivity: request code 1 maps to the write-permission
 * granted or denied handler, and other codes are ignored.
 */
package com.solsalor.yunque.activitys.resident;

import com.zhy.m.permission.PermissionProxy;

public class QrCodeCardActivity$$PermissionProxy implements PermissionProxy<QrCodeCardActivity> {
  @Override
  public void denied(QrCodeCardActivity target, int requestCode) {
    switch (requestCode) {
      case 1: {
        target.onWritePermissionDenied();
        break;
      }
    }
  }

  @Override
  public void grant(QrCodeCardActivity target, int requestCode) {
    switch (requestCode) {
      case 1: {
        target.onWritePermissionGranted();
        break;
      }
    }
  }

  @Override
  public void rationale(QrCodeCardActivity target, int requestCode) {
  }

  /**
   * Returns false for every code, so rationale is never called.
   */
  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}
