package com.solsalor.home.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LoginRouter {
    /**
     * Opens the "/goto/login" route through ARouter, with no extras.
     */
    public static final void navigateToLogin() {
        ARouter.getInstance().build("/goto/login").navigation();
    }
}
