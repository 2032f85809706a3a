/*
 * Closure passed to the click aspect: run casts its state array as activity, view and join point,
 * in that order, and calls HealthCartoonActivity.performClick, returning null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

public class HealthCartoonActivityClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public HealthCartoonActivityClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        HealthCartoonActivity.performClick((HealthCartoonActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
