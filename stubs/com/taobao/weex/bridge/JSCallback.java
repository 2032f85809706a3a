// Stand-in for Weex (com.taobao.android:weex_sdk, not served): callback into JS.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
    void invokeAndKeepAlive(Object data);
}
