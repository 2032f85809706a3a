/*
 * AspectJ closure for the forget click. run ignores its argument, casts the constructor's state to
 * {AccountPwdActivity, View}, calls onForgetClicked on that activity and always returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdFourthListenerClickInvoker extends AroundClosure {
    public AccountPwdFourthListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ((AccountPwdActivity) state_[0]).onForgetClicked((View) state_[1]);
        return null;
    }
}
