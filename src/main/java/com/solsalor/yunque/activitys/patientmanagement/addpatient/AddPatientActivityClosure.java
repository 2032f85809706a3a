/*
 * Lets AspectJ around advice invoke AddPatientActivity.finishOnClick later through run, with its
 * arguments held in the closure's state array.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class AddPatientActivityClosure extends AroundClosure {

    public AddPatientActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given at construction, so slots 0 to 2 must hold the activity, view and
        // join point in that order.
        com.solsalor.yunque.activitys.patientmanagement.addpatient.AddPatientActivity.finishOnClick((AddPatientActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
