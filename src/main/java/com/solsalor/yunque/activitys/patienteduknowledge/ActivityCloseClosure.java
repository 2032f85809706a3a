/*
 * An AspectJ around-closure whose run unpacks its captured state as listener, view and join point
 * and forwards them to RightLabelAdapter.ExpandClickListener.handleClick, returning null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCloseClosure extends AroundClosure {
    public ActivityCloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        RightLabelAdapter.ExpandClickListener.handleClick((RightLabelAdapter.ExpandClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
