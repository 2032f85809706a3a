package com.solsalor.yunque.activitys.chc;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CHCClickClosure extends AroundClosure {
    public CHCClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // This reads the stored state, not the argument. Its order must match onClick's array:
        // activity, view, join point.
        Object[] state2 = this.state;
        CHCCourseActivity.handleBackClick((CHCCourseActivity) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
