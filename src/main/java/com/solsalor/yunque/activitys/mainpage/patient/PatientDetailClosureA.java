/*
 * An AspectJ AroundClosure whose run forwards the captured activity, View and JoinPoint to
 * PatientDetailActivity._dispatchClick.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientDetailClosureA extends AroundClosure {

    public PatientDetailClosureA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots must hold activity, View and JoinPoint in that order; a mismatched type
        // throws ClassCastException, and args is ignored.
        PatientDetailActivity._dispatchClick((PatientDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
