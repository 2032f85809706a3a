/*
 * Opens the given URL by building an ARouter route to the web-view activity path with the URL as
 * its "url" string extra, then navigating.
 */
package com.solsalor.router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page by its address: a web address in the app's web view.
 */
public class PageRouter {

    public static void openUrl(String url) {
        ARouter.getInstance().build("/lib_common/activity/webview_activity").withString("url", url).navigation();
    }
}
