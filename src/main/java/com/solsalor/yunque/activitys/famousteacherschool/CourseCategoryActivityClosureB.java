package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect closure that runs the activity's departments click body
public class CourseCategoryActivityClosureB extends AroundClosure {
    public CourseCategoryActivityClosureB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CourseCategoryActivity.onDepartmentsClick((CourseCategoryActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
