package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for a SelectMemberActivity confirm click. state holds the activity, the clicked
 * View and the JoinPoint, in that order.
 */
public class SelectMemberClickInvoker1 extends AroundClosure {
    public SelectMemberClickInvoker1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectMemberActivity.handleConfirmClick((SelectMemberActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
