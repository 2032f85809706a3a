/*
 * Closure that the click-tracking aspect runs for a SelectMemberActivity click that carries a
 * list. State holds the activity, a raw List, the view and the join point at indexes 0 to 3. run
 * passes all four to the static doRemoveDoctors, ignoring args and returning null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

public class SelectMemberListInvoker extends AroundClosure {

    public SelectMemberListInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SelectMemberActivity activity = (SelectMemberActivity) this.state[0];
        java.util.List list = (List) this.state[1];
        android.view.View view = (View) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        SelectMemberActivity.doRemoveDoctors(activity, list, view, joinPoint);
        return null;
    }
}
