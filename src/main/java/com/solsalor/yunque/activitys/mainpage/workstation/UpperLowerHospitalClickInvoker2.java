package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that shows the menu. state holds the UpperLowerHospitalActivity, the clicked View
 * and the JoinPoint, in that order.
 */
public class UpperLowerHospitalClickInvoker2 extends AroundClosure {
    public UpperLowerHospitalClickInvoker2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpperLowerHospitalActivity.handleShowMenu((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
