/*
 * When BuriedAspect proceeds, this closure runs the exit button's exitOrganization body with the
 * listener, view and join point held in its state.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyWorkingInfoActivity$1$1$AjcClosure1 extends AroundClosure
{
    public MyWorkingInfoActivity$1$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The casts depend on onClick packing its state as listener, view, join point.
        MyWorkingInfoActivity$1$1.exitOrganization((MyWorkingInfoActivity$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
