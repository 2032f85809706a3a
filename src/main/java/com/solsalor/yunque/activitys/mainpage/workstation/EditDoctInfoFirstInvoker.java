/*
 * Closure that the click-tracking aspect runs for an EditDoctInfoActivity click. State holds the
 * activity, the view and the join point at indexes 0 to 2, and run passes all three to the static
 * handleClick, ignoring args and returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditDoctInfoFirstInvoker extends AroundClosure {

    public EditDoctInfoFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        EditDoctInfoActivity activity = (EditDoctInfoActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        EditDoctInfoActivity.handleClick(activity, view, joinPoint);
        return null;
    }
}
