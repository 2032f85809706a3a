// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): result callback.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
