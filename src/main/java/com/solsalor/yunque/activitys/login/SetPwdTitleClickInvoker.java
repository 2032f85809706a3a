/*
 * AspectJ closure for the set-password title click. run ignores its argument, casts state elements
 * 0 to 2 and calls SetPwdActivity.initTitle$lambda with them, returning null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPwdTitleClickInvoker extends AroundClosure {
    public SetPwdTitleClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        SetPwdActivity.initTitle$lambda(
                (SetPwdActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
