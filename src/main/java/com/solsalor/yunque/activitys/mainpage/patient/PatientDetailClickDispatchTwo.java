/*
 * Runs a patient detail click inside an AspectJ around closure that leads to
 * PatientDetailActivity.showDeleteConfirmDialog. The state array holds the activity, the view and
 * the join point, and run returns null.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientDetailClickDispatchTwo extends AroundClosure {
    public PatientDetailClickDispatchTwo(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts fail with ClassCastException if the state array is built in any other order.
        Object[] state = this.state;
        PatientDetailActivity.showDeleteConfirmDialog((PatientDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
