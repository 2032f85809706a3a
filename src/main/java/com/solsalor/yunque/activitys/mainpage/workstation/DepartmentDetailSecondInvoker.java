/*
 * Wraps a click on DepartmentDetailActivity for the click-tracking aspect. State holds the
 * activity, the view and the join point at indexes 0 to 2, and run passes all three to the static
 * onEnterManageModeClicked, ignoring its args and returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentDetailSecondInvoker extends AroundClosure {

    public DepartmentDetailSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DepartmentDetailActivity activity = (DepartmentDetailActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        DepartmentDetailActivity.onEnterManageModeClicked(activity, view, joinPoint);
        return null;
    }
}
