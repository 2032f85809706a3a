/*
 * AspectJ closure for the fourth listener's click. run ignores its argument, casts state elements
 * 0 to 2 to activity, View and JoinPoint, and forwards them to
 * AccountPwdLoginActivity.fourthListenerClickBody before returning null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdLoginFourthListenerClickInvoker extends AroundClosure {
    public AccountPwdLoginFourthListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        AccountPwdLoginActivity.fourthListenerClickBody(
                (AccountPwdLoginActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
