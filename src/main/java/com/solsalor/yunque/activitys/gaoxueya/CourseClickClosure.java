/*
 * Running this closure calls onLeftAreaClick on the GaoXueYaCourseActivity held in state[0],
 * passing the View in state[1]; run ignores its own args and returns null.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseClickClosure extends AroundClosure {

    public CourseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((GaoXueYaCourseActivity) state[0]).onLeftAreaClick((View) state[1]);
        return null;
    }

}
