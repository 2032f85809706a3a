// Stand-in for Weex (com.taobao.android:weex_sdk, not served): environment holder.
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {
    public static Application sApplication;
    public static Application getApplication() { return sApplication; }
}
