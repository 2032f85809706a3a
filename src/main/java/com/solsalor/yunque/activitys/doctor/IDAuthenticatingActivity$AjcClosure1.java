/*
 * When an aspect proceeds, this AspectJ closure runs IDAuthenticatingActivity's title-bar click
 * body with the activity, view and join point held in its state.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IDAuthenticatingActivity$AjcClosure1 extends AroundClosure
{
    public IDAuthenticatingActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // State must hold the activity, view and join point in that order, or these casts fail.
        IDAuthenticatingActivity._lambda$initTitleBar$1_aroundBody0((IDAuthenticatingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
