/*
 * Closure passed to the click aspect: run casts its state array as item, view and join point, in
 * that order, and calls HealthCartoonItem.performClick, returning null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

public class HealthCartoonItemClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public HealthCartoonItemClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        HealthCartoonItem.performClick((HealthCartoonItem) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
