// Stand-in for okhttputils 1.x (not served): the callback base (1.x signatures with isFromCache).
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    public void onBefore(BaseRequest request) {}

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {}

    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {}

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {}

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {}
}
