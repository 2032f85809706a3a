/*
 * Lets an AspectJ around advice proceed into SelectMemberActivity's second static click body,
 * handing over the activity, clicked view and join point stored in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of SelectMemberActivity.
public class SelectMemberSecondAction extends AroundClosure {
    public SelectMemberSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads captured state; run's args are ignored.
        Object[] state = this.state;
        SelectMemberActivity.onSecondClickAroundBody((SelectMemberActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
