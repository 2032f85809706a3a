/*
 * An AspectJ AroundClosure that reads the resident item, the clicked view and the join point from
 * its state and runs UnCompleteResidentItem.handleRemindClick, returning null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class UnCompleteResidentClickClosure extends AroundClosure {
    public UnCompleteResidentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        UnCompleteResidentItem item = (UnCompleteResidentItem) preState[0];

        View view = (View) preState[1];

        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[2];

        UnCompleteResidentItem.handleRemindClick(item, view, joinPoint);

        return null;
    }
}
