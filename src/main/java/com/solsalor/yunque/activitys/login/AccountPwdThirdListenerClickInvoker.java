/*
 * AspectJ closure for the login click. run ignores its argument, reads the AccountPwdActivity and
 * View from the constructor's state array, calls onLoginClicked and returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdThirdListenerClickInvoker extends AroundClosure {
    public AccountPwdThirdListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ((AccountPwdActivity) state_[0]).onLoginClicked((View) state_[1]);
        return null;
    }
}
