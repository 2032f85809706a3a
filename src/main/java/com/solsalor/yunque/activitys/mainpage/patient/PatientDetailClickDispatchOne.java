/*
 * Runs a patient detail click inside an AspectJ around closure. The state array holds the
 * activity, the clicked view and the join point, and run passes them to
 * PatientDetailActivity.handleClickBody, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientDetailClickDispatchOne extends AroundClosure {
    public PatientDetailClickDispatchOne(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args and reads everything from the state array, so the creator must
        // fill it in this order.
        Object[] state = this.state;
        PatientDetailActivity.handleClickBody((PatientDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
