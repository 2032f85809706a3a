/*
 * AspectJ closure for the second agree click. run ignores its argument, casts the stored state to
 * {activity, View, JoinPoint} and calls UserAgreementActivity.onSecondAgreeClick; returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementSecondAgreeClickInvoker extends AroundClosure {
    public UserAgreementSecondAgreeClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        UserAgreementActivity.onSecondAgreeClick(
                (UserAgreementActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
