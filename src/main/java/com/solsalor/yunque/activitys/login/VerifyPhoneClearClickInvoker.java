/*
 * AspectJ closure for the clear click. run ignores its argument, casts the stored state to
 * {activity, View, JoinPoint} and calls VerifyPhoneActivity.onClearClickBody, which empties the
 * phone field.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyPhoneClearClickInvoker extends AroundClosure {
    public VerifyPhoneClearClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        VerifyPhoneActivity.onClearClickBody(
                (VerifyPhoneActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
