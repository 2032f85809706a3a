/*
 * Closure that BuriedAspect receives for a course-card click. run ignores its arguments, unpacks
 * the item, view and join point from state by position, calls CourseCardItem.onItemClickBody and
 * returns null.
 */
package com.solsalor.yunque.activitys.mainpage.course;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseCardClickAction extends AroundClosure {

    public CourseCardClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseCardItem.onItemClickBody((CourseCardItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
