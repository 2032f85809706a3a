/*
 * An AspectJ AroundClosure that reads the activity, the clicked view and the join point from state
 * slots zero to two and runs AddToGroupActivity.onRightAreaClickAfter, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddToGroupActivityTapClosure extends AroundClosure {
    public AddToGroupActivityTapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        AddToGroupActivity activity = (AddToGroupActivity) preState[0];

        View view = (View) preState[1];

        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[2];

        AddToGroupActivity.onRightAreaClickAfter(activity, view, joinPoint);

        return null;
    }
}
