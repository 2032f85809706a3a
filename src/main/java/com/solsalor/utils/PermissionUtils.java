/*
 * Static entry point that passes the activity, request string, both callbacks and the permission
 * names unchanged to PermissionApply.INSTANCE.applyPermission.
 */
package com.solsalor.utils;

import android.app.Activity;

/**
 * 授权工具类
 */
public class PermissionUtils{

    public static void requestPermissions(Activity context,String request ,OnDeniedListener deniedListener,OnGrantedListener grantedListener, String ... permissions){
        PermissionApply.INSTANCE.applyPermission(context,request,deniedListener,grantedListener,permissions);
    }
}
