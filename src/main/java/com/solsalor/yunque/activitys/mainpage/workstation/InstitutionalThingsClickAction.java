/*
 * Lets an AspectJ around advice proceed into InstitutionalThingsActivity's static click body with
 * the activity, view and join point captured in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of InstitutionalThingsActivity.
public class InstitutionalThingsClickAction extends AroundClosure {
    public InstitutionalThingsClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstitutionalThingsActivity.onClickAroundBody((InstitutionalThingsActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // Ignores args and always returns null.
        return null;
    }
}
