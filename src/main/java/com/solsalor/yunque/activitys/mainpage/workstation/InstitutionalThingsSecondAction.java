/*
 * Lets an AspectJ around advice proceed into InstitutionalThingsActivity's second static click
 * body, unpacking the activity, clicked view and join point from state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of InstitutionalThingsActivity.
public class InstitutionalThingsSecondAction extends AroundClosure {
    public InstitutionalThingsSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, view, join point; anything else fails a cast.
        InstitutionalThingsActivity.onSecondClickAroundBody((InstitutionalThingsActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
