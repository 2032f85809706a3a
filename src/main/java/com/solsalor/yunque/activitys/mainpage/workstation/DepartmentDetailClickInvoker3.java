/*
 * AspectJ around-closure that calls DepartmentDetailActivity.onClickBody3 with the activity,
 * clicked view and join point held from construction.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentDetailClickInvoker3 extends AroundClosure {
    public DepartmentDetailClickInvoker3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the captured state is used; whatever run receives is ignored, and the body's result
        // is discarded for null.
        Object[] state = this.state;
        DepartmentDetailActivity.onClickBody3((DepartmentDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
