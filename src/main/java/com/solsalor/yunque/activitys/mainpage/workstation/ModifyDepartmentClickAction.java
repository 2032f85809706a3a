/*
 * Lets an AspectJ around advice proceed into ModifyDepartmentActivity's click handling by calling
 * onClick on the activity in state slot 0 with the view in slot 1.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of ModifyDepartmentActivity.
public class ModifyDepartmentClickAction extends AroundClosure {
    public ModifyDepartmentClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ModifyDepartmentActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
