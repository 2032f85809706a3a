/*
 * An AspectJ AroundClosure whose run passes the captured activity, View and JoinPoint to
 * PatientDetailActivity._showDeleteDialog.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientDetailClosureB extends AroundClosure {

    public PatientDetailClosureB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array from the constructor is read; args is unused, and null is always
        // returned.
        PatientDetailActivity._showDeleteDialog((PatientDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
