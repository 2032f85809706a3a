/*
 * Opens a URL in TbsX5WebViewActivity, first asking the application object to initialize the TBS
 * SDK. A lazily created shared instance is the entry point.
 */
package com.solsalor.yunque.utils;

import android.content.Context;
import android.content.Intent;

import com.solsalor.yunque.activitys.webs.webview.TbsX5WebViewActivity;
import com.solsalor.yunque.global.YunqueApp;

public class OfficeOnlineUtil {
    private static OfficeOnlineUtil instance;

    public static OfficeOnlineUtil getInstance(){
        if(instance == null){
            instance = new OfficeOnlineUtil();
        }
        return  instance;
    }

    @Deprecated
    public void startActivity(Context context, String url, boolean isNeedJsonp){
        startActivity(context, url);
    }


    public void startActivity(Context context, String url){
        // Called before the launch so the SDK setup is requested before the web view activity
        // starts. The URL travels in the "url" extra.
        YunqueApp.getApp().initTbsSdk();
        context.startActivity(new Intent(context, TbsX5WebViewActivity.class).putExtra("url",url));
    }

}
