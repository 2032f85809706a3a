/*
 * Forwards a woven click to CHCCourseItem.handleClick, using the state captured when the closure
 * was built rather than the run argument.
 */
package com.solsalor.yunque.activitys.chc;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] clouse) {
        Object[] state = this.state;
        // Casts fail unless state holds item, view and join point in this order.
        CHCCourseItem.handleClick((CHCCourseItem)state[0],(View)state[1], (JoinPoint)state[2]);
        return null;
    }

}
