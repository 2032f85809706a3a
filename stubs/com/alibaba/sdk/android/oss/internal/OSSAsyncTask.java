// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): handle of an async request.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import okhttp3.Call;

public class OSSAsyncTask<T extends OSSResult> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean canceled;
    private volatile Future<?> future;
    private volatile Call call;
    private T result;
    private ClientException clientException;
    private ServiceException serviceException;

    public void setFuture(Future<?> f) { future = f; }
    public void setCall(Call c) { call = c; if (canceled) c.cancel(); }

    public void complete(Object r, ClientException ce, ServiceException se) {
        @SuppressWarnings("unchecked") T t = (T) r;
        result = t;
        clientException = ce;
        serviceException = se;
        done.countDown();
    }

    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    public boolean isCanceled() { return canceled; }
    public boolean isCompleted() { return done.getCount() == 0; }

    public void waitUntilFinished() {
        try { done.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    public T getResult() throws ClientException, ServiceException {
        waitUntilFinished();
        if (clientException != null) throw clientException;
        if (serviceException != null) throw serviceException;
        return result;
    }
}
