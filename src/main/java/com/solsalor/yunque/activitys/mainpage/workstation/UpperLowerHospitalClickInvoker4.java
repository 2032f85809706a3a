package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that closes the activity. state holds the UpperLowerHospitalActivity, the clicked
 * View and the JoinPoint, in that order.
 */
public class UpperLowerHospitalClickInvoker4 extends AroundClosure {
    public UpperLowerHospitalClickInvoker4(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpperLowerHospitalActivity.closeActivity((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
