package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs MyWorkingInfoActivity's onClick around body with the activity, view and join point taken
 * from the captured state.
 */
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
        MyWorkingInfoActivity.onClick_aroundBody0((MyWorkingInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
