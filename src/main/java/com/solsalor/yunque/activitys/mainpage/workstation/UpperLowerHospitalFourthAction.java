/*
 * Lets an AspectJ around advice proceed into UpperLowerHospitalActivity's fourth static click
 * body, forwarding the activity, clicked view and join point held in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalFourthAction extends AroundClosure {
    public UpperLowerHospitalFourthAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpperLowerHospitalActivity.onFourthClickAroundBody((UpperLowerHospitalActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        // Always returns null to the advice.
        return null;
    }
}
