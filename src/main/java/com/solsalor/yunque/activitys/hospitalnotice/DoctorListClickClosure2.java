/*
 * Runs DoctorListActivity.closeActivity with the activity, the clicked View and the join point
 * taken from its state array, in that order, and returns null.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class DoctorListClickClosure2 extends AroundClosure {

    public DoctorListClickClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorListActivity.closeActivity((DoctorListActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
