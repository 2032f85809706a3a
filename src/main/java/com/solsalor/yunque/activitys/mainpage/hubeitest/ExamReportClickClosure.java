package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ExamReportActivity.onDetailClicked after tracking, and reads its own stored array in the
 * order activity, view, join point.
 */
public class ExamReportClickClosure extends AroundClosure {
    public ExamReportClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        ExamReportActivity container = (ExamReportActivity)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        container.onDetailClicked(view);
        return null;
    }
}
