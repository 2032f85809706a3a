/*
 * Lets an AspectJ around advice proceed into UpperLowerHospitalActivity's third static click body,
 * forwarding the activity, clicked view and join point held in state.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalThirdAction extends AroundClosure {
    public UpperLowerHospitalThirdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured state; run's args are ignored.
        Object[] state = this.state;
        UpperLowerHospitalActivity.onThirdClickAroundBody((UpperLowerHospitalActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
