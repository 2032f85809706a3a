/*
 * Holds a course item, its clicked View and the click's AspectJ join point, and runs the course
 * click body with them when the click advice invokes it.
 */
package com.solsalor.yunque.activitys.mainpage.lession;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the course click handler as the body of the click advice.
public class LessionClickClosure extends AroundClosure {
    public LessionClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] __args) {
        Object[] __state = state;
        {
            // The casts follow the array order built in onCourseClick (item, view, join point), so
            // reordering that array makes this line throw ClassCastException.
            LessionItem.startCoursePlay((LessionItem) __state[0], (View) __state[1], (JoinPoint) __state[2]);
        }
        return null;
    }
}
