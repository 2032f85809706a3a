/*
 * Wraps a course-living click in an AspectJ around closure whose state holds the
 * CourseLivingActivity at index 0 and the clicked View at index 1.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingClickClosure extends AroundClosure
{
    public CourseLivingClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and forwards to CourseLivingActivity.onClick.
     */
    @Override
    public Object run(Object[] args) {
        // The casts depend on exactly that state order; any other order throws ClassCastException.
        Object[] context = this.state;
        ((CourseLivingActivity) context[0]).onClick((View) context[1]);
        return null;
    }
}
