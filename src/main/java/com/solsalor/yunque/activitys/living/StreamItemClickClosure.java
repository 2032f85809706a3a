/*
 * Wraps a stream row click in an AspectJ around closure whose state holds the StreamItem, the View
 * and the JoinPoint in that order.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StreamItemClickClosure extends AroundClosure
{
    public StreamItemClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and passes the stored state to StreamItem.notifyClick.
     */
    @Override
    public Object run(Object[] args) {
        Object[] context = this.state;
        StreamItem.notifyClick((StreamItem)context[0], (View)context[1], (JoinPoint)context[2]);
        return null;
    }
}
