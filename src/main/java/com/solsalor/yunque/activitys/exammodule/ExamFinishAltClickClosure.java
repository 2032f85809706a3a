package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamFinishAltClickClosure extends AroundClosure {
    public ExamFinishAltClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExamFinishActivity.onLeftAreaClickBody((ExamFinishActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
