/*
 * Wraps an action-button click as an AspectJ around closure. run ignores its arguments, passes the
 * activity, view and join point from state slots 0 to 2 to
 * PlayVideoFullScreenActivity._handleRequestClick, and returns null.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThrottledClickClosure extends AroundClosure
{
    public ThrottledClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PlayVideoFullScreenActivity._handleRequestClick((PlayVideoFullScreenActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
