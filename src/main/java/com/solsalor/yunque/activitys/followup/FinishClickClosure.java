/*
 * Lets AspectJ around advice carry on with a back click by passing the captured listener, view and
 * join point to BackClickListener.finishOnClick.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickClosure extends AroundClosure {
    public FinishClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 is the BackClickListener, 1 the view and 2 the JoinPoint; run's own args are not
        // used.
        Object[] data = this.state;
        BackClickListener.finishOnClick((BackClickListener) data[0], (View) data[1], (org.aspectj.lang.JoinPoint) data[2]);
        return null;
    }
}
