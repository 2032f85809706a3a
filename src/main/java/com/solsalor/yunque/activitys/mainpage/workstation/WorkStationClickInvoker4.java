package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that goes to login. state holds the WorkStationFragment, the clicked View and the
 * JoinPoint, in that order.
 */
public class WorkStationClickInvoker4 extends AroundClosure {
    public WorkStationClickInvoker4(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkStationFragment.gotoLogin((WorkStationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
