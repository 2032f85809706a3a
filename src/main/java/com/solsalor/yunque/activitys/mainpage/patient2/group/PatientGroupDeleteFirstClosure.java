/*
 * Holds a PatientGroupDeleteActivity, the clicked view and a join point in state slots 0 to 2. run
 * passes them to onClickBody, ignores args and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientGroupDeleteFirstClosure extends AroundClosure {
    public PatientGroupDeleteFirstClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientGroupDeleteActivity.onClickBody((PatientGroupDeleteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
