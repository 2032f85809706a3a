/*
 * Lets an AspectJ around advice proceed into MemberInfoActivity's third static click body with the
 * activity, clicked view and join point captured in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of MemberInfoActivity.
public class MemberInfoThirdAction extends AroundClosure {
    public MemberInfoThirdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads captured state, not run's args, which are ignored.
        Object[] state = this.state;
        MemberInfoActivity.onThirdClickAroundBody((MemberInfoActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
