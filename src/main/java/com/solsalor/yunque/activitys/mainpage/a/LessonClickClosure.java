/*
 * Closure that LessonItem.onItemClick hands to BuriedAspect; run unpacks the item, view and join
 * point stored in state in that order and calls LessonItem.performClick.
 */
package com.solsalor.yunque.activitys.mainpage.a;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LessonClickClosure extends AroundClosure {
    public LessonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        final Object[] state = this.state;
        final LessonItem lessonItem = (LessonItem) state[0];
        final View view = (View) state[1];
        final JoinPoint sig = (JoinPoint) state[2];
        LessonItem.performClick(lessonItem, view, sig);
        return null;
    }
}
