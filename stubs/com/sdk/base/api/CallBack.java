// Stand-in for the China Unicom (CUCC) auth SDK bundled with Shanyan (vendor AAR, not served): result callback.
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int code, String msg, int status, T response, String seq);

    void onFailed(int code, int status, String msg, String seq);
}
