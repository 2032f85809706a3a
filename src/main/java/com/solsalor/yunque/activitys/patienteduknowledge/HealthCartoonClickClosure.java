/*
 * Holds the cartoon listener, clicked view and join point that CartoonClickListener.onClick packs,
 * and when run hands them to performClick.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the cartoon item's click body
public class HealthCartoonClickClosure  extends  AroundClosure{

    public HealthCartoonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onClick, or the casts fail.
        HealthCartoonSubItem.CartoonClickListener.performClick((HealthCartoonSubItem.CartoonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
