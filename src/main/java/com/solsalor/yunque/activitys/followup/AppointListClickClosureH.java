package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that dismisses the appointment popup through the tracking aspect.
 */
public class AppointListClickClosureH extends AroundClosure {
    public AppointListClickClosureH(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] data = this.state;
        // The state array must be built as listener, view, join point.
        AppointCancelClickListener.dismissPopup((AppointCancelClickListener) data[0], (View) data[1], (org.aspectj.lang.JoinPoint) data[2]);
        return null;
    }
}
