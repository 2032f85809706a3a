/*
 * Constructing one with no argument clears WebView local storage and the application's cookies as
 * a side effect, and leaves code at 0. The int constructor only stores the code and clears
 * nothing.
 */
package com.solsalor.eventbus;

import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.WebViewUtils;

public class WebCacheCleaner {

    public int getCode() {
        return code;
    }

    private int code;

    public WebCacheCleaner() {
        WebViewUtils.clearLocalStorage();
        WebViewUtils.clearCookie(BaseApplication.getInstance());
    }

    public WebCacheCleaner(int code) {
        this.code = code;
    }
}
