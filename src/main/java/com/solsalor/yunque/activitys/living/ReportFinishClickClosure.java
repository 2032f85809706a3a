/*
 * Wraps the report title back click in an AspectJ around closure whose state holds the activity,
 * the View and the JoinPoint in that order.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportFinishClickClosure extends AroundClosure
{
    public ReportFinishClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and passes the stored state to ReportActivity.finishWithResult.
     */
    @Override
    public Object run(Object[] args) {
        Object[] context = this.state;
        ReportActivity.finishWithResult((ReportActivity)context[0], (View)context[1], (JoinPoint)context[2]);
        return null;
    }
}
