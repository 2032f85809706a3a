// Stand-in for Weex (com.taobao.android:weex_sdk, not served): image load options passed to the image adapter.
package com.taobao.weex.common;

public class WXImageStrategy {
    public boolean isClipping;
    public boolean isSharpen;
    public int blurRadius;
    public String placeHolder;
}
