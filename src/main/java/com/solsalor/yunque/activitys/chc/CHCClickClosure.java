/*
 * Wraps a course activity and a clicked view so AspectJ around advice can proceed into the
 * activity's click handler.
 */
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
        // Uses the stored state, not the argument; index 0 must hold the activity and index 1 the
        // view.
        Object[] state2 = this.state;
        ((CHCCourseActivity) state2[0]).onClick((View) state2[1]);
        return null;
    }
}
