// Stand-in for Weex (com.taobao.android:weex_sdk, not served): image quality levels.
package com.taobao.weex.dom;

public enum WXImageQuality { ORIGINAL, LOW, NORMAL, HIGH, AUTO }
