/*
 * Closure passed to the click aspect: run casts its state array as top item, view and join point,
 * in that order, and calls TotalCartoonTopItem.performClick, returning null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

public class TotalCartoonTopItemClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public TotalCartoonTopItemClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TotalCartoonTopItem.performClick((TotalCartoonTopItem) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
