/*
 * AspectJ closure for a verify-code view click. run ignores its argument, reads activity, View and
 * JoinPoint from the constructor's state and calls LoginVerifyCodeActivity.initView$lambda,
 * returning null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginVerifyCodeViewClickInvoker extends AroundClosure {
    public LoginVerifyCodeViewClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        LoginVerifyCodeActivity.initView$lambda(
                (LoginVerifyCodeActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
