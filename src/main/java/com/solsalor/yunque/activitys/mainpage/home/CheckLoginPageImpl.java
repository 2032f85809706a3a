/*
 * Decides whether a context belongs to the login flow by comparing its class simple name with each
 * of nine login-related activity classes, one of them from the Shanyan SDK; init does nothing.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.Context;

import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.solsalor.arouterInterface.ICheckLoginPage;
import com.solsalor.yunque.activitys.login.AccountPwdActivity;
import com.solsalor.yunque.activitys.login.AccountPwdLoginActivity;
import com.solsalor.yunque.activitys.login.BindPhoneNumberActivity;
import com.solsalor.yunque.activitys.login.LoginInputVerifyActivity;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.activitys.login.SetPwdActivity;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.solsalor.yunque.activitys.login.VerifyPhoneActivity;

public class CheckLoginPageImpl implements ICheckLoginPage {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean inLoginFlow(Context context) {
        // Uses getSimpleName, not class identity, so a differently named subclass of a listed
        // activity does not match, while any class sharing a listed simple name does. Example: a
        // LoginVerifyCodeActivity context returns true, and any other unlisted activity returns
        // false.
        return context.getClass().getSimpleName().equals(CmccLoginActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(LoginVerifyCodeActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(LoginInputVerifyActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(AccountPwdLoginActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(AccountPwdActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(BindPhoneNumberActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(VerifyPhoneActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(SetPwdActivity.class.getSimpleName())
                || context.getClass().getSimpleName().equals(UserAgreementActivity.class.getSimpleName());
    }
}
