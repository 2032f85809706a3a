package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the activity's onLeftClick, which closes it, with the view taken from state when the aspect
 * proceeds.
 */
public class DocSelectActivity$AjcClosure3 extends AroundClosure
{
    public DocSelectActivity$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ((DocSelectActivity) state[0]).onLeftClick((View) state[1]);
        return null;
    }
}
