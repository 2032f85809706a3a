/*
 * AspectJ around-closure that finishes the project selection activity held in state[0] once the
 * aspect proceeds; its other state slots and run arguments go unused.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click handler when the buried-point aspect proceeds
public class SelectProjectClickClosure extends AroundClosure {
    public SelectProjectClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SelectLearnReportProjectActivity) state[0]).finish();
        return null;
    }
}
