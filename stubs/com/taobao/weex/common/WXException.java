// Stand-in for Weex (com.taobao.android:weex_sdk, not served): registration error.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String msg) { super(msg); }
}
