/*
 * AspectJ closure for the slip-verify screen's second listener. run ignores its argument, casts
 * state elements 0 to 2 and calls LoginSlipVerifyActivity.secondListenerClickBody with them, then
 * returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginSlipSecondListenerClickInvoker extends AroundClosure {
    public LoginSlipSecondListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        LoginSlipVerifyActivity.secondListenerClickBody(
                (LoginSlipVerifyActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
