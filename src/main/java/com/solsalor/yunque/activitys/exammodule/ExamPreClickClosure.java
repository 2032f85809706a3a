/*
 * Around closure whose run unpacks an ExamPreActivity, the clicked View and the JoinPoint from its
 * state array, in that order, and passes them to ExamPreActivity.onClickBody.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamPreClickClosure extends AroundClosure {
    public ExamPreClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExamPreActivity.onClickBody((ExamPreActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
