package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-advice closure for the click on this activity; state holds the activity, the
 * clicked view and the join point, in that order.
 */
public class SetPasswordFirstClosure extends AroundClosure {

    public SetPasswordFirstClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        Object[] state = this.state;
        // The casts depend on the state array order set by whoever builds this closure; reordering
        // it fails here with a ClassCastException.
        SetPasswordActivity.handleClick((SetPasswordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
