/*
 * Defers a click to FeedbackActivity.onRightAreaClick for the aspect. The activity and view come
 * from state indexes 0 and 1, and run's arguments go unused.
 */
package com.solsalor.yunque.activitys.feedback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackClickClosureC extends AroundClosure {
    public FeedbackClickClosureC(Object[] clos) {
        super(clos);
    }

    @Override
    public Object run(Object[] args) {
        Object targ = this.state[0];
        Object viewArg = this.state[1];
        ((FeedbackActivity) targ).onRightAreaClick((View) viewArg);
        return null;
    }
}
