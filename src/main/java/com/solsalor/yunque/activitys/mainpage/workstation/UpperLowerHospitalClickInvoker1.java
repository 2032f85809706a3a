package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that opens the hospital detail. state holds the activity, the clicked View and
 * the JoinPoint, in that order.
 */
public class UpperLowerHospitalClickInvoker1 extends AroundClosure {
    public UpperLowerHospitalClickInvoker1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpperLowerHospitalActivity.jumpToHospitalDetail((UpperLowerHospitalActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
