package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for the exam detail click; it unpacks the saved state and calls
 * ExamDetailActivity.onBackClicked.
 */
public class ExamDetailClickClosure extends AroundClosure {
    public ExamDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] selectedobj) {
        Object[] state = this.state;
        // The order in state is fixed: activity, then view, then join point; any other order fails
        // the casts.
        ((ExamDetailActivity) state[0]).onBackClicked((View) state[1]);
        return null;
    }
}
