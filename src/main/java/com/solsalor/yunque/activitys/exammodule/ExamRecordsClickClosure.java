/*
 * Around closure whose run unpacks an ExamRecordsActivity, the clicked View and the JoinPoint from
 * its state array and passes them to ExamRecordsActivity.onBackClickBody.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamRecordsClickClosure extends AroundClosure {
    public ExamRecordsClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExamRecordsActivity.onBackClickBody((ExamRecordsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
