package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for a drawer filter selection. state holds the WorkStationFragment, the clicked
 * View and the JoinPoint, in that order.
 */
public class WorkStationClickInvoker7 extends AroundClosure {
    public WorkStationClickInvoker7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkStationFragment.onDrawerFilterSelected((WorkStationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
