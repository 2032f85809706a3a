/*
 * Lets the click-tracking aspect run PatientInfoModifyActivity.closePage: the state array passed
 * to the constructor must hold the activity, the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientInfoClickClosure extends AroundClosure {

    public PatientInfoClickClosure(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] args) {
        // The casts follow the order in which the caller filled the state array, so any change to
        // that order breaks here at run time.
        PatientInfoModifyActivity.closePage((PatientInfoModifyActivity) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;
    }

}
