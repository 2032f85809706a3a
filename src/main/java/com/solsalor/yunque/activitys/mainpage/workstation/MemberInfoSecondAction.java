/*
 * Lets an AspectJ around advice proceed into MemberInfoActivity's second static click body,
 * forwarding the activity, clicked view and join point held in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of MemberInfoActivity.
public class MemberInfoSecondAction extends AroundClosure {
    public MemberInfoSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MemberInfoActivity.onSecondClickAroundBody((MemberInfoActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // Nothing comes back from the body; run always returns null.
        return null;
    }
}
