/*
 * An AspectJ AroundClosure that reads the activity, the clicked view and the join point from its
 * state array, in that order, and runs AddToGroupActivity.onLeftAreaClickAfter with them,
 * returning null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddToGroupActivityClickClosure extends AroundClosure {
    public AddToGroupActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        AddToGroupActivity activity = (AddToGroupActivity) preState[0];

        View view = (View) preState[1];

        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[2];

        AddToGroupActivity.onLeftAreaClickAfter(activity, view, joinPoint);

        return null;
    }
}
