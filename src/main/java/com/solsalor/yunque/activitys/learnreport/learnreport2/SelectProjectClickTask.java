/*
 * Closure whose run finishes the SelectLearnReportProjectActivity held in slot 0 of the state
 * array given at construction.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProjectClickTask extends AroundClosure {

    public SelectProjectClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object obj = null;
        // Reads the constructor's array, not the argument; slot 0 must hold that activity or the
        // cast throws.
        Object[] currentState = this.state;
        ((SelectLearnReportProjectActivity) currentState[0]).finish();
        return obj;
    }
}
