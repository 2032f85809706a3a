/*
 * Callbacks that the network layer makes to the app for responses it cannot handle itself. The
 * implementation is found as an ARouter provider, so the HTTP code does not depend on the app's
 * screens.
 */
package com.solsalor.common.retrofit;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the HTTP layer asks the app to do about a response (ARouter service
 * "/module_common/response"): log out, go to login, show a message, ask for an update, tell that a
 * permission was removed.
 */
public interface IParseHttpResponse extends IProvider {

    void clearUserInfo();

    void toLogin(Context context, String msg);

    void showToast(String code, String msg);

    void updateApp();

    void updateAppImmediately(Context context);

    void showPermissionRemoved();
}
