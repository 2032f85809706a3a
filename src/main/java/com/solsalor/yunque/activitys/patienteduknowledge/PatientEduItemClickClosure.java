/*
 * Holds a PatientEduItem, the clicked view and a join point, and when run passes them to
 * PatientEduItem.handleItemClick.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the patient education item's click body
public class PatientEduItemClickClosure extends AroundClosure {

    public PatientEduItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must be item, view and join point in that order for the casts to succeed.
        PatientEduItem.handleItemClick((PatientEduItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
