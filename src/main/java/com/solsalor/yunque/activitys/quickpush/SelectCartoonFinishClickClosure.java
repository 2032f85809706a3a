/*
 * AspectJ around-closure whose run ignores its arguments and calls
 * SelectHealthCartoonActivity.closeOnClick, which finishes the activity, with the state array's
 * activity, view and join point.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectCartoonFinishClickClosure extends AroundClosure {
    public SelectCartoonFinishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        SelectHealthCartoonActivity.closeOnClick((SelectHealthCartoonActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
