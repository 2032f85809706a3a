package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the activity's onRightClick, which returns the selected doctor, with the view held in state
 * when the aspect proceeds.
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
        ((DocSelectActivity) state[0]).onRightClick((View) state[1]);
        return null;
    }
}
