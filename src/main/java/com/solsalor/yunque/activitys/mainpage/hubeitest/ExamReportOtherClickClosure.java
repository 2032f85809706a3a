package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ExamReportActivity.onBackClicked after tracking. The array order is activity, view, join
 * point, as stored at construction.
 */
public class ExamReportOtherClickClosure extends AroundClosure {
    public ExamReportOtherClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object clickedArray[] = this.state;
        ExamReportActivity container =(ExamReportActivity)clickedArray[0];
        View view = (View)clickedArray[1];
        JoinPoint joinPoint = (JoinPoint) clickedArray[2];
        container.onBackClicked(view);
        return null;
    }
}
