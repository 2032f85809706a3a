/*
 * Lets an AspectJ around advice proceed into SelectMemberActivity's third static click body,
 * handing over the activity, clicked view and join point stored in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of SelectMemberActivity.
public class SelectMemberThirdAction extends AroundClosure {
    public SelectMemberThirdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectMemberActivity.onThirdClickAroundBody((SelectMemberActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // No result is passed back; run returns null.
        return null;
    }
}
