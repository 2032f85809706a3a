/*
 * Holds the activity, view and join point saved for an intercepted call; run casts them back in
 * that order, calls AllDepartmentActivity.finishAdvice and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AllDepartmentInvoker extends AroundClosure {

    public AllDepartmentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AllDepartmentActivity.finishAdvice((AllDepartmentActivity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
