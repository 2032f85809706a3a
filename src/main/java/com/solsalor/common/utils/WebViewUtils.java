/*
 * Clears WebView cookies and Web Storage data for the whole app, choosing the cookie calls by API
 * level.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

public class WebViewUtils {

    /**
     * 清除Cookie
     */
    public static void clearCookie(Context context){
        // CookieSyncManager.createInstance must run before its getInstance is used in the
        // pre-Lollipop branch.
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With no callback, session-cookie removal starts without waiting; flush then writes
            // the cookie store to disk.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 清除本地缓存数据
     */
    public static void clearLocalStorage(){
        WebStorage.getInstance().deleteAllData();
    }}
