/*
 * Runs the left title-bar click of the patient detail page inside an AspectJ around closure. The
 * state array holds the activity, view and join point, and run passes them to
 * PatientDetailActivity.handleTitleLeftClick.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientDetailClickDispatchThree extends AroundClosure {
    public PatientDetailClickDispatchThree(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index order (activity at 0, view at 1, join point at 2) must match the array built by
        // the caller.
        Object[] state = this.state;
        PatientDetailActivity.handleTitleLeftClick((PatientDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
