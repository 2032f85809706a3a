/*
 * Runs a disease tag delete click inside an AspectJ around closure. The state array holds the
 * activity, the boxed tag position, the icon view and the join point, and run passes them to
 * PatientInfoModifyActivity.removeDiseaseTag.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TagRemoveDispatch extends AroundClosure {
    public TagRemoveDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position travels boxed at index 1 and is unboxed with Conversions.intValue.
        PatientInfoModifyActivity.removeDiseaseTag((PatientInfoModifyActivity) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
