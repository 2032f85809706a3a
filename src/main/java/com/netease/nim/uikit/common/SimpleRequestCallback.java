/*
 * Login callback for the IM SDK that only writes results to AppLogger: the account on success, the
 * error code on failure and the exception message on an exception.
 */
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solsalor.log.AppLogger;

public class SimpleRequestCallback implements RequestCallback<LoginInfo> {

    private static final String TAG = "SimpleRequestCallback";

    public SimpleRequestCallback() {
    }

    @Override
    public void onSuccess(LoginInfo param) {
        // A null LoginInfo still logs a success line, only without an account.
        if (null != param) AppLogger.INSTANCE.log("onSuccess: " + param.getAccount());
        else AppLogger.INSTANCE.log("onSuccess: ");
    }

    @Override
    public void onFailed(int code) {
        AppLogger.INSTANCE.log("imlogin onFailed: " + code);
    }

    @Override
    public void onException(Throwable exception) {
        AppLogger.INSTANCE.log("imlogin onException: " + exception.getMessage());
    }
}
