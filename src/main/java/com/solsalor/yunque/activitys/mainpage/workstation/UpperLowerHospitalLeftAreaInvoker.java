/*
 * Lets the around advice run UpperLowerHospitalActivity.handleLeftAreaClick later: the constructor
 * keeps the state array, and run unpacks it by cast, ignores its own args and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-closure for handleLeftAreaClick; state holds the activity, the clicked View and the JoinPoint, in that order. */
public class UpperLowerHospitalLeftAreaInvoker extends AroundClosure {
    public UpperLowerHospitalLeftAreaInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array in another order fails here with a ClassCastException.
        UpperLowerHospitalActivity.handleLeftAreaClick((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
