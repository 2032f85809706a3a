/*
 * ARouter provider contract that hands out an OkHttp Interceptor; ARouter calls init with a
 * Context when it first builds the provider.
 */
package com.solsalor.common.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import okhttp3.Interceptor;

public interface INetInterceptor extends IProvider {

    public Interceptor getInterceptor();

    @Override
    void init(Context context);
}
