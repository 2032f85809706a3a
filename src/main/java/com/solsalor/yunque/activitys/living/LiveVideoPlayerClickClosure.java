/*
 * Wraps a LiveVideoPlayer click in an AspectJ around closure whose state holds the player, the
 * View and the JoinPoint in that order.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveVideoPlayerClickClosure extends AroundClosure
{
    public LiveVideoPlayerClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and passes the three stored state values to LiveVideoPlayer.handleClick.
     */
    @Override
    public Object run(Object[] args) {
        Object[] context = this.state;
        LiveVideoPlayer.handleClick((LiveVideoPlayer)context[0], (View)context[1], (JoinPoint)context[2]);
        return null;
    }
}
