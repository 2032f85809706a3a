/*
 * AspectJ closure for the clear click. run ignores its argument, takes element 0 as
 * AccountPwdActivity and element 1 as View from the constructor's state, calls onClearClicked and
 * returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdFirstListenerClickInvoker extends AroundClosure {
    public AccountPwdFirstListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ((AccountPwdActivity) state_[0]).onClearClicked((View) state_[1]);
        return null;
    }
}
