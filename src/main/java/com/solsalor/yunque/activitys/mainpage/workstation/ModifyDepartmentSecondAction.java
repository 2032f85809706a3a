/*
 * Lets an AspectJ around advice proceed into ModifyDepartmentActivity's second static click body,
 * forwarding activity, view and join point from state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of ModifyDepartmentActivity.
public class ModifyDepartmentSecondAction extends AroundClosure {
    public ModifyDepartmentSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array in any other order fails a cast.
        ModifyDepartmentActivity.onSecondClickAroundBody((ModifyDepartmentActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
