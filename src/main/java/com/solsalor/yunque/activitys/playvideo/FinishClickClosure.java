/*
 * Wraps a back-button click as an AspectJ around closure so the click-tracking aspect can run the
 * real work. run ignores its arguments, calls PlayVideoFullScreenActivity._handleBackClick and
 * returns null.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickClosure extends AroundClosure
{
    public FinishClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        // The state array holds the activity, the clicked view and the join point, in slots 0, 1
        // and 2; callers must build it in that order.
        Object[] state = this.state;
        PlayVideoFullScreenActivity._handleBackClick((PlayVideoFullScreenActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
