/*
 * When an aspect proceeds, this AspectJ closure runs another of MyWorkingInfoActivity's title-bar
 * click bodies with the activity, view and join point held in its state.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyWorkingInfoActivity$AjcClosure5 extends AroundClosure
{
    public MyWorkingInfoActivity$AjcClosure5(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // State must hold the activity, view and join point in that order, or these casts fail.
        MyWorkingInfoActivity._lambda$initTitleBar$0_aroundBody4((MyWorkingInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
