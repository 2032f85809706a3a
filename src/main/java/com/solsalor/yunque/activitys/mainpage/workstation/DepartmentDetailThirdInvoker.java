/*
 * Closure that the click-tracking aspect runs for a DepartmentDetailActivity click. State holds
 * the activity, the view and the join point at indexes 0 to 2, and run calls the instance method
 * onBackClicked with the view only, then returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentDetailThirdInvoker extends AroundClosure {

    public DepartmentDetailThirdInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DepartmentDetailActivity activity = (DepartmentDetailActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        activity.onBackClicked(view);
        return null;
    }
}
