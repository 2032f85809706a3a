package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for a menu selection. state holds the UpperLowerHospitalActivity, the clicked
 * View and the JoinPoint, in that order.
 */
public class UpperLowerHospitalClickInvoker3 extends AroundClosure {
    public UpperLowerHospitalClickInvoker3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpperLowerHospitalActivity.handleMenuSelection((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
