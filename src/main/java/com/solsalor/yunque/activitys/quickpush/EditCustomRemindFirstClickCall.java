package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs a click body of EditCustomRemindAtivity once the tracking aspect has linked the join point.
public class EditCustomRemindFirstClickCall extends AroundClosure {
    public EditCustomRemindFirstClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must match the array built at the click site: activity at 0, view at 1, join point
        // at 2.
        EditCustomRemindAtivity.confirmAndReturn((EditCustomRemindAtivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
