/*
 * An AspectJ around-closure whose run unpacks activity, view and join point from its state, passes
 * them to TotalCartoonActivity.closeActivity, and returns null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TotalCartoonActivityClosure extends AroundClosure {
    public TotalCartoonActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        TotalCartoonActivity.closeActivity((TotalCartoonActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
