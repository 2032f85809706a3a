/*
 * Wraps a share click as an AspectJ around closure. run ignores its arguments, passes the
 * activity, view and join point from state slots 0 to 2 to
 * PlayVideoFullScreenActivity._handleShareClick, and returns null.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickClosure extends AroundClosure
{
    public ShareClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PlayVideoFullScreenActivity._handleShareClick((PlayVideoFullScreenActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
