/*
 * Closure passed to the click aspect: run unpacks its state array as listener, view and join
 * point, in that order, and calls TotalCartoonBottomItemClickListener.onItemClicked, returning
 * null.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

public class AdClickClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public AdClickClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TotalCartoonBottomItemClickListener.onItemClicked((TotalCartoonBottomItemClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
