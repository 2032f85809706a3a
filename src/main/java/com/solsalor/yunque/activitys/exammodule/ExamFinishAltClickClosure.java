/*
 * Around closure for an ExamFinishActivity click: run takes the activity from state[0] and the
 * view from state[1], calls onLeftAreaClick with them and returns null.
 */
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
        ((ExamFinishActivity) state[0]).onLeftAreaClick((View) state[1]);
        return null;
    }
}
