package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Woven closure: state holds the activity, the clicked view and the join point.
public class FinishActivityClosure extends AroundClosure {
    public FinishActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] temp) {
        // Indexes must match the array built when the closure is created: activity, view, join
        // point.
        Object[] state = this.state;
        NewLearnReportActivity target = (NewLearnReportActivity) state[0];
        View view = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        // Delegates to the static finish handler; the return value is always null.
        target.finish();
        return null;

    }

}
