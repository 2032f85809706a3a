/*
 * Lets an AspectJ around advice proceed into SelectMemberActivity's first static click body,
 * handing over the activity, clicked view and join point stored in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of SelectMemberActivity.
public class SelectMemberFirstAction extends AroundClosure {
    public SelectMemberFirstAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectMemberActivity.onFirstClickAroundBody((SelectMemberActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // Always returns null.
        return null;
    }
}
