/*
 * Closure that the click-tracking aspect runs for an EditDoctInfoActivity click. State holds the
 * activity, the view and the join point at indexes 0 to 2, and run passes them to the static
 * handleViewClick, ignoring args and returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditDoctInfoSecondInvoker extends AroundClosure {

    public EditDoctInfoSecondInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        EditDoctInfoActivity activity = (EditDoctInfoActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        EditDoctInfoActivity.handleViewClick(activity, view, joinPoint);
        return null;
    }
}
