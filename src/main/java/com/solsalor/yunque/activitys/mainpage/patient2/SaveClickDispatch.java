/*
 * Runs the save click of the patient info page inside an AspectJ around closure. The state array
 * holds the activity, the view and the join point, and run passes them to
 * PatientInfoModifyActivity.validateAndSubmit.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveClickDispatch extends AroundClosure {
    public SaveClickDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of the state array must match the one built in onTitleRightClick.
        PatientInfoModifyActivity.validateAndSubmit((PatientInfoModifyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
