/*
 * Routes permission results back to MainHomeNativeFragment. Request code 3 maps a grant to
 * requestRecordSuccess and a denial to requestRecordFailed, and other codes are ignored. No
 * rationale is ever shown, because needShowRationale always returns false and rationale does
 * nothing.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import com.zhy.m.permission.PermissionProxy;

public class MainHomeNativeFragment$$PermissionProxy implements PermissionProxy<MainHomeNativeFragment> {
	@Override
    public boolean needShowRationale(int requestCode) {
		return false;
    }
    
	@Override
	public void rationale(MainHomeNativeFragment source, int requestCode) {
    }
    
	@Override
	public void denied(MainHomeNativeFragment source, int requestCode) {
    	 switch (requestCode){
             case 3:
                 source.requestRecordFailed();
                 break;
         }
    }
    @Override
	public void grant(MainHomeNativeFragment source, int requestCode) {
   switch (requestCode){
             case 3:
                 source.requestRecordSuccess();
                 break;
         }
    }
}
