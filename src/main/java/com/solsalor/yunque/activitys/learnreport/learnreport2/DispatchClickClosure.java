package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Woven closure: state holds the activity, the clicked view and the join point.
public class DispatchClickClosure extends AroundClosure {
    public DispatchClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] temp) {
        // The state order must match how the closure is built: activity at 0, view at 1, join
        // point at 2.
        Object[] state = this.state;
        NewLearnReportActivity target = (NewLearnReportActivity) state[0];
        View view = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        // Hands the unpacked values to the static click handler; always returns null as the
        // handler yields nothing.
        target.onClick(view);
        return null;
    }

}
