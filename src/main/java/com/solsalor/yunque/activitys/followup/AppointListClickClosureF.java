package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the primary appointment action through the tracking aspect.
 */
public class AppointListClickClosureF extends AroundClosure {
    public AppointListClickClosureF(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] data = this.state;
        // The state array must be built as listener, view, join point.
        AppointPrimaryClickListener.dispatchPrimaryAction((AppointPrimaryClickListener) data[0], (View) data[1], (org.aspectj.lang.JoinPoint) data[2]);
        return null;
    }
}
