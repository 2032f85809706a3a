// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): async result callback.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
