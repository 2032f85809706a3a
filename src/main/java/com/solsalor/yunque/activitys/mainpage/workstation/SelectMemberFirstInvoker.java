/*
 * Closure that the click-tracking aspect runs for a SelectMemberActivity click. State holds the
 * activity, the view and the join point at indexes 0 to 2, and run passes them to the static
 * onCancelAdvice, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectMemberFirstInvoker extends AroundClosure {

    public SelectMemberFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SelectMemberActivity activity = (SelectMemberActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        SelectMemberActivity.onCancelAdvice(activity, view, joinPoint);
        return null;
    }
}
