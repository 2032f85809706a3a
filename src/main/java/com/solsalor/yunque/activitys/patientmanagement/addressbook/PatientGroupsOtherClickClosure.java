/*
 * AspectJ around-closure whose run ignores its argument, reads the constructor's state array as
 * activity, view and join point, and passes them to PatientGroupsActivity.handleOtherClick,
 * returning null.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientGroupsOtherClickClosure extends AroundClosure {
    public PatientGroupsOtherClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        PatientGroupsActivity.handleOtherClick((PatientGroupsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
