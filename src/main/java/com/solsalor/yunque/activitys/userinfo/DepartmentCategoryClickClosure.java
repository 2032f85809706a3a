/*
 * Hands a tapped department category row back from the click-tracking aspect: the state array
 * holds the item, the clicked view and the join point, in that order, and run unpacks them and
 * calls notifyListener.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @ClassName DepartmentCategoryClickClosure
 */
public class DepartmentCategoryClickClosure extends AroundClosure {

    public DepartmentCategoryClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DepartmentCategoryItem adapter = (DepartmentCategoryItem) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        DepartmentCategoryItem.notifyListener(adapter, view, joinPoint);
        return null;
    }
}
