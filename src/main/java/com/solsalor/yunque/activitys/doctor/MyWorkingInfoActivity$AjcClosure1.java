/*
 * When an aspect proceeds, this closure calls MyWorkingInfoActivity's onClick with the view taken
 * from its state, ignoring run's own argument.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyWorkingInfoActivity$AjcClosure1 extends AroundClosure
{
    public MyWorkingInfoActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ((MyWorkingInfoActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
