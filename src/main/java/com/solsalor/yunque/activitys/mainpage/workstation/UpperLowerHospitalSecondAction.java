/*
 * Lets an AspectJ around advice proceed into UpperLowerHospitalActivity's second static click
 * body, forwarding the activity, clicked view and join point held in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalSecondAction extends AroundClosure {
    public UpperLowerHospitalSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is activity, view, join point; any other order fails a cast.
        UpperLowerHospitalActivity.onSecondClickAroundBody((UpperLowerHospitalActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
