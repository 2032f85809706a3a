/*
 * AspectJ around-closure that DoctorCertificationTestAdapter builds from {adapter, clicked View,
 * JoinPoint}. run casts the three slots back, calls openApplyCertificate, and returns null.
 */
package com.solsalor.yunque.activitys.certificationexam.timeline;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyCertificateClickAction extends AroundClosure {
    public ApplyCertificateClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorCertificationTestAdapter.openApplyCertificate((DoctorCertificationTestAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
