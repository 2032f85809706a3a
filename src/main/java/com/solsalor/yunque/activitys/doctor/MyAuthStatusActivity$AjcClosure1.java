package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the activity's onBackClick, which closes it, with the view taken from state when the aspect
 * proceeds.
 */
public class MyAuthStatusActivity$AjcClosure1 extends AroundClosure
{
    public MyAuthStatusActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ((MyAuthStatusActivity) state[0]).onBackClick((View) state[1]);
        return null;
    }
}
