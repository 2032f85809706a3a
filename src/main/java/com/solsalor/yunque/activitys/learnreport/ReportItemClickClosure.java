package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls LearnReportItem.onDetailClickBody. The state array must be item, View and join point,
 * in that order.
 */
public class ReportItemClickClosure extends AroundClosure {

    public ReportItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // If the element order differs from how the caller built the state array, these casts
        // throw.
        LearnReportItem.onDetailClickBody((LearnReportItem) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
