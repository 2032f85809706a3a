/*
 * Wraps a click on DepartmentDetailActivity so the AspectJ click-tracking aspect can run it later.
 * The state array holds the activity, the view and the join point at indexes 0 to 2, and run hands
 * all three to the static onCloseClicked, ignoring args and returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentDetailFirstInvoker extends AroundClosure {

    public DepartmentDetailFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DepartmentDetailActivity activity = (DepartmentDetailActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        DepartmentDetailActivity.onCloseClicked(activity, view, joinPoint);
        return null;
    }
}
