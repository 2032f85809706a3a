/*
 * AspectJ around-closure that finishes the activity held in the first state slot once the aspect
 * proceeds.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click handler when the buried-point aspect proceeds
public class NewReportClickClosure extends AroundClosure {
    public NewReportClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state[0] is read; the other slots and the run arguments go unused.
        Object[] state = this.state;
        ((NewLearnReportActivity) state[0]).finish();
        return null;
    }
}
