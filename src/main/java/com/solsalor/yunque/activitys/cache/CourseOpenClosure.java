/*
 * An AspectJ around-closure whose run unpacks its stored state by position and passes it to
 * FavoriteCourseItem.handleItemClick.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseOpenClosure extends AroundClosure {

    public CourseOpenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored. State must hold the item, the View and the JoinPoint
        // at indexes 0, 1 and 2, in that order, as in CourseDeleteClosure.
        FavoriteCourseItem.handleItemClick((FavoriteCourseItem) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
