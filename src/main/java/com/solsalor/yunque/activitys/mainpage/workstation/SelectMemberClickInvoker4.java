package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for a SelectMemberActivity done click. state holds the activity, the clicked View
 * and the JoinPoint, in that order.
 */
public class SelectMemberClickInvoker4 extends AroundClosure {
    public SelectMemberClickInvoker4(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectMemberActivity.handleDoneClick((SelectMemberActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
