package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards the click to SelectDoctorActivity.onClick. The state array must hold the
 * activity, the View and the join point, in that order.
 */
public class SelectDoctorClickClosure extends AroundClosure {

    public SelectDoctorClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The element order must match how the caller filled the state array, or the casts throw.
        ((SelectDoctorActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
