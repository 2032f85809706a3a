/*
 * Calls GaoweiCourseActivity.closeActivity with the activity, View and JoinPoint that
 * onLeftAreaClicked packed into state in that order; run ignores its args and returns null.
 */
package com.solsalor.yunque.activitys.gaoweixiangmu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GaoweiCourseClickClosure extends AroundClosure {
    public GaoweiCourseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GaoweiCourseActivity.closeActivity((GaoweiCourseActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
