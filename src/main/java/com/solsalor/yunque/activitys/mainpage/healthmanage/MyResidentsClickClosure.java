/*
 * An AspectJ AroundClosure that takes the activity, view and join point from state slots zero to
 * two and runs MyResidentsActivity.completePageAction with them, ignoring its args and returning
 * null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsClickClosure extends AroundClosure {
    public MyResidentsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        MyResidentsActivity activity = (MyResidentsActivity) preState[0];

        View view = (View) preState[1];

        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[2];

        MyResidentsActivity.completePageAction(activity, view, joinPoint);

        return null;
    }
}
