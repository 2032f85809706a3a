/*
 * Lets the around advice run UpperLowerHospitalActivity.handleMenuItemClick later: the constructor
 * keeps the state array, and run unpacks it by cast, ignores its own args and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-closure for handleMenuItemClick; state holds the activity, the clicked View and the JoinPoint, in that order. */
public class UpperLowerHospitalMenuItemInvoker extends AroundClosure {
    public UpperLowerHospitalMenuItemInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array in another order fails here with a ClassCastException.
        UpperLowerHospitalActivity.handleMenuItemClick((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
