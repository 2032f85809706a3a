/*
 * Holds a deferred click on a StreamItem. The state array must hold the item, the clicked View and
 * the join point, in that order.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs StreamItem.handleClick
public class StreamItemInvoker extends AroundClosure {
    public StreamItemInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Calls the static StreamItem.notifyClick and ignores the array passed to run.
        StreamItem.notifyClick((StreamItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
