package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs returnSelectedDoc with the activity, view and join point held in state when the aspect
 * proceeds.
 */
public class DocSelectActivity$AjcClosure1 extends AroundClosure
{
    public DocSelectActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The args passed to run are ignored; only the captured state is used.
        Object[] state = this.state;
        DocSelectActivity.returnSelectedDoc((DocSelectActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
