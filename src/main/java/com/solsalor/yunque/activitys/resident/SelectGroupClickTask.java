/*
 * Wraps a group-management click so an aspect can run it later, replaying the stored arguments
 * into SelectGroupActivity.handleManageGroupClick.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGroupClickTask extends AroundClosure{

    public SelectGroupClickTask(Object[] airPointCutState) {
        super(airPointCutState);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] state) {
        // Reads the array given to the constructor, not the run argument, so it must hold the
        // activity, the view and the join point in that order.
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        com.solsalor.yunque.activitys.resident.SelectGroupActivity.handleManageGroupClick((com.solsalor.yunque.activitys.resident.SelectGroupActivity) this.state[0], view, joinPoint);
        return null;
    }
}
