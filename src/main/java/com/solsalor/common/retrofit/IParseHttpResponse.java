package com.solsalor.common.retrofit;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * App-wide reactions to HTTP results, provided through ARouter at /module_common/response.
 */
public interface IParseHttpResponse extends IProvider {

    void toLogin(Context context, String msg);

    void showToast(String code, String msg);

    void updateApp();

    void updateAppImmediately(Context context);

    void clearUserInfo();

    void showPermissionRemoved();
}
