/*
 * Runs a click on the patient info page inside an AspectJ around closure. The state array holds
 * the activity, the clicked view and the join point, and run passes them to
 * PatientInfoModifyActivity.handleViewClick.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickDispatch extends AroundClosure {

    public ViewClickDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args are ignored, and run always returns null because the body is void.
        PatientInfoModifyActivity.handleViewClick((PatientInfoModifyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
