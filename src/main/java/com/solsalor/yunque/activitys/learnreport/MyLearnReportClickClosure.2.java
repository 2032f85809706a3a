package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for the click hook in MyLearnReportActivity; it reads its state from the
 * constructor, not from run's argument.
 */
public class MyLearnReportClickClosure extends AroundClosure {
    public MyLearnReportClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] strings = this.state;
        // Index order must match the state array built by the caller: activity, view, join point.
        MyLearnReportActivity.handleClickAction((MyLearnReportActivity) strings[0], (View) strings[1],
                (JoinPoint) strings[2]);
        return null;
    }
}
