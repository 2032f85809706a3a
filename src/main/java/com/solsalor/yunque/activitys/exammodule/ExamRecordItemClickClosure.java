/*
 * Around closure whose run unpacks the ExamRecordItem, the View and the JoinPoint from state slots
 * 0 to 2 and passes them to ExamRecordItem.notifyListener.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamRecordItemClickClosure extends AroundClosure {
    public ExamRecordItemClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExamRecordItem.notifyListener((ExamRecordItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
