package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-advice closure for the back click; state is read as activity, view, join point,
 * so it must be built in that order.
 */
public class SetPasswordSecondClosure extends AroundClosure {

    public SetPasswordSecondClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        Object[] state = this.state;
        // The incoming arguments are ignored; only the captured state is passed on, and the advice
        // result is always null.
        SetPasswordActivity.handleBackClick((SetPasswordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
