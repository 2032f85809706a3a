package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs closeActivity with the activity, view and join point taken from state when the aspect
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
        MyAuthStatusActivity.closeActivity((MyAuthStatusActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
