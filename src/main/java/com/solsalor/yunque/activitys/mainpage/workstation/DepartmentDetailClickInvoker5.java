/*
 * AspectJ around-closure that calls DepartmentDetailActivity.onClickBody5 with the activity,
 * clicked view and join point held from construction.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentDetailClickInvoker5 extends AroundClosure {
    public DepartmentDetailClickInvoker5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Arguments come from the state stored by the constructor, not from run's own parameter;
        // null is returned.
        Object[] state = this.state;
        DepartmentDetailActivity.onClickBody5((DepartmentDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
