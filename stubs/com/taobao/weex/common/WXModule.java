// Stand-in for Weex (com.taobao.android:weex_sdk, not served): base of JS-callable modules.
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onActivityDestroy() {}
}
