/*
 * An AspectJ AroundClosure whose state holds only a view and a join point, with no owning
 * instance; it passes them to the static GroupFragment.onEmptyViewClickAfter and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class GroupFragmentClickClosure extends AroundClosure {
    public GroupFragmentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        View view = (View) preState[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[1];
        GroupFragment.onEmptyViewClickAfter(view, joinPoint);
        return null;
    }
}
