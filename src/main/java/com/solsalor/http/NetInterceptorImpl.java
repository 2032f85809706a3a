/*
 * Supplies an OkHttp interceptor through INetInterceptor: init does nothing with its context, and
 * each getInterceptor call builds a new RequestInterceptor.
 */
package com.solsalor.http;

import android.content.Context;

import com.solsalor.common.http.INetInterceptor;

import okhttp3.Interceptor;

public class NetInterceptorImpl implements INetInterceptor {
    @Override
    public void init(Context context) {

    }

    @Override
    public Interceptor getInterceptor() {
        return new RequestInterceptor();
    }
}
