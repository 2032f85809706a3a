// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the InvocationFuture the services hand back; finish() delivers code/result/exception
// to the callback (at once if it is already set, else when it is set), on the main thread.
package com.netease.nimlib.invocation;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class Completion<T> implements InvocationFuture<T> {
    private int code = ResponseCode.RES_SUCCESS;
    private T result;
    private Throwable exception;
    private boolean finished;
    private RequestCallback<T> callback;

    public static <T> Completion<T> success(T result) { return new Completion<T>().setResult(result).finish(); }

    public static <T> Completion<T> failure(int code) { return new Completion<T>().setCode(code).finish(); }

    public Completion<T> setCode(int code) { this.code = code; return this; }

    public Completion<T> setResult(T result) { this.result = result; return this; }

    public Completion<T> withResult(T result) { return setResult(result); }

    public Completion<T> setException(Throwable e) { this.exception = e; return this; }

    public synchronized Completion<T> finish() {
        finished = true;
        deliver();
        return this;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    private void deliver() {
        RequestCallback<T> cb = callback;
        if (!finished || cb == null) return;
        callback = null;
        Runnable r = () -> {
            if (exception != null) cb.onException(exception);
            else if (code == ResponseCode.RES_SUCCESS) cb.onSuccess(result);
            else cb.onFailed(code);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
