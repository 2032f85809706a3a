/*
 * Runs SelectDoctorActivity.closeActivity with the activity, the clicked View and the join point
 * held in its state array, in that order, and returns null.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectDoctorItemClickClosure extends AroundClosure {

    public SelectDoctorItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectDoctorActivity.closeActivity((SelectDoctorActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
