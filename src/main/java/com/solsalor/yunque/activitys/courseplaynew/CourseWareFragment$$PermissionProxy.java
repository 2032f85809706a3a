/*
 * Routes MPermissions results to CourseWareFragment: request code 2 calls its storage grant or
 * denial handler, other codes do nothing, and needShowRationale returns false for every code.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import com.zhy.m.permission.PermissionProxy;

public class CourseWareFragment$$PermissionProxy implements PermissionProxy<CourseWareFragment> {
  @Override
  public boolean needShowRationale(int permissionCode) {
    return false;
  }
  @Override
  public void rationale(CourseWareFragment target, int requestCode) {
  }
  @Override
  public void grant(CourseWareFragment target, int requestCode) {
    // Only code 2, the storage request made by the fragment, is handled.
    switch (requestCode) {
      case 2:
      target.onStoragePermissionGranted();
      break;
      default:
      break;
    }
  }
  @Override
  public void denied(CourseWareFragment target, int requestCode) {
    switch (requestCode) {
      case 2:
      target.onStoragePermissionDenied();
      break;
      default:
      break;
    }
  }
}
