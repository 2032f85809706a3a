package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that opens the drawer. state holds the WorkStationFragment, the clicked View and
 * the JoinPoint, in order.
 */
public class WorkStationClickInvoker2 extends AroundClosure {
    public WorkStationClickInvoker2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkStationFragment.openDrawer((WorkStationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
