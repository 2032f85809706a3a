/*
 * Lets an AspectJ around advice proceed into UpperLowerHospitalActivity's click handling, calling
 * its onClick with the view held in state slot 1; args are ignored.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalClickAction extends AroundClosure {
    public UpperLowerHospitalClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((UpperLowerHospitalActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
