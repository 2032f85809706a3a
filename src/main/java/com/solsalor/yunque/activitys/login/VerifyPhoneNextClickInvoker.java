/*
 * AspectJ closure for the next click. run ignores its argument, unpacks activity, View and
 * JoinPoint by position and calls VerifyPhoneActivity.onNextClickBody, which logs and requests
 * verification.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyPhoneNextClickInvoker extends AroundClosure {
    public VerifyPhoneNextClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        VerifyPhoneActivity.onNextClickBody(
                (VerifyPhoneActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
