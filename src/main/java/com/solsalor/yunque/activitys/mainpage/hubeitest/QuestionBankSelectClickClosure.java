package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs QuestionBankSelectActivity.finishOnBackClick after tracking. It reads its stored array in
 * the order activity, view, join point.
 */
public class QuestionBankSelectClickClosure extends AroundClosure {
    public QuestionBankSelectClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        QuestionBankSelectActivity container = (QuestionBankSelectActivity)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        QuestionBankSelectActivity.finishOnBackClick(container,view,joinPoint);
        return null;
    }
}
