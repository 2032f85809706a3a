/*
 * Calls GaoweiCourseItem.handleCourseClick with the item, View and JoinPoint that clickCourse
 * packed into state in that order; run ignores its args and returns null.
 */
package com.solsalor.yunque.activitys.gaoweixiangmu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GaoweiCourseItemClickClosure extends AroundClosure {
    public GaoweiCourseItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GaoweiCourseItem.handleCourseClick((GaoweiCourseItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
