/*
 * Lets an AspectJ around advice proceed into ModifyDepartmentActivity's third static click body
 * with the activity, clicked view and join point from state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of ModifyDepartmentActivity.
public class ModifyDepartmentThirdAction extends AroundClosure {
    public ModifyDepartmentThirdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyDepartmentActivity.onThirdClickAroundBody((ModifyDepartmentActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // Ignores args and always returns null.
        return null;
    }
}
