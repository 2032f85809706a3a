/*
 * Closure whose run ignores its args, hands the activity, view and join point from state[0],
 * state[1] and state[2] to CertificationExamDetailActivity.finishWithRefresh and returns null.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ExamDetailBackClickClosure extends AroundClosure{
    public ExamDetailBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationExamDetailActivity.finishWithRefresh((CertificationExamDetailActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;
    }
}
