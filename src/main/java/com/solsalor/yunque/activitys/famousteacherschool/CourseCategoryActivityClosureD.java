/*
 * Wraps a call to the activity's onBackClick so an aspect can run it later, from state captured
 * when the closure is built.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect closure that runs the activity's close click body
public class CourseCategoryActivityClosureD extends AroundClosure {
    public CourseCategoryActivityClosureD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((CourseCategoryActivity) this.state[0]).onBackClick((View) this.state[1]);
        return null;
    }
}
