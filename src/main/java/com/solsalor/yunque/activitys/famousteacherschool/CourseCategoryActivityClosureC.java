/*
 * Wraps a call to the activity's onSearchClick so an aspect can run it later, from state captured
 * when the closure is built.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect closure that runs the activity's web page click body
public class CourseCategoryActivityClosureC extends AroundClosure {
    public CourseCategoryActivityClosureC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((CourseCategoryActivity) this.state[0]).onSearchClick((View) this.state[1]);
        return null;
    }
}
