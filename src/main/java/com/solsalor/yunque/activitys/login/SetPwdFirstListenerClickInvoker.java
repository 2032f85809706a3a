/*
 * AspectJ closure for the set-password screen's first listener. run ignores its argument, unpacks
 * activity, View and JoinPoint by position and calls SetPwdActivity.firstListenerClickBody,
 * returning null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPwdFirstListenerClickInvoker extends AroundClosure {
    public SetPwdFirstListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        SetPwdActivity.firstListenerClickBody(
                (SetPwdActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
