/*
 * Declares the two hooks an auth step provides: configuration and result handling.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;

public abstract class AuthStep {
    public abstract void configure(Context c, Boolean z);

    public abstract void handleResult(AuthManager.AuthResult result);
}
