// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the future an async service call returns.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
