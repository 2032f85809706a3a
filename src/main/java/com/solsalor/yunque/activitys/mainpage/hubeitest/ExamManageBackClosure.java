package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped back-click body of ExamManageActivity for the click aspect.
 */
public class ExamManageBackClosure extends AroundClosure {
    /**
     * The state array holds the activity, the clicked view and the join point, in that order.
     */
    public ExamManageBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on that order; any other layout of the state array throws
        // ClassCastException.
        ((ExamManageActivity) state[0]).onBackClicked((View) state[1]);
        return null;
    }
}
