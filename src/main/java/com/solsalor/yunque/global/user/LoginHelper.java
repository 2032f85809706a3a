/*
 * Carries a context and a login packet until loginSuccess hands the packet to the shared user-data
 * singleton, which stores and persists it. A static flag tracks login state apart from that
 * singleton.
 */
package com.solsalor.yunque.global.user;

import android.content.Context;

import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.business.BusinessFactory;

public class LoginHelper {
    private Context mContext;
    private InPacketLoginBody rp;
    /**
     * Static, so every LoginHelper shares it. It is separate from UserDataImpl.isLogin, which
     * reads UserInfoBean, so the two can disagree.
     */
    private static boolean isLogin;

    public LoginHelper(Context mContext, InPacketLoginBody rp) {
        this.mContext = mContext;
        this.rp = rp;
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        LoginHelper.isLogin = isLogin;
    }

    public InPacketLoginBody getRp() {
        return rp;
    }

    public Context getmContext() {
        return mContext;
    }

    public void loginSuccess() {
        // 设置用户信息
        BusinessFactory.getUserInstance().setUserInformation(rp);
    }

    public void setRp(InPacketLoginBody rp) {
        this.rp = rp;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
