package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the title bar's back click of QuestionBankSelectActivity, which finishes it, after tracking.
 * Its stored array holds the activity, view and join point in that order.
 */
public class QuestionBankSelectClickClosure extends AroundClosure {
    public QuestionBankSelectClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        QuestionBankSelectActivity container = (QuestionBankSelectActivity)clickedArray[0];
        container.finish();
        return null;
    }
}
