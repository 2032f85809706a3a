/*
 * Replays ExamManageHeaderItem's click body for the click aspect, reading the item, the clicked
 * View and the join point from state slots 0, 1 and 2; run returns null.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped click body of ExamManageHeaderItem for the click aspect.
 */
public class DelegateClickClosure extends AroundClosure {
    public DelegateClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExamManageHeaderItem.openTestSetting((ExamManageHeaderItem)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
