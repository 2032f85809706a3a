/*
 * Resumes an intercepted close click for around advice. It calls the static
 * CertificationActivity.closeActivity with the activity, View and JoinPoint held in state slots 0,
 * 1 and 2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificationActivityBClosure extends AroundClosure {
    public CertificationActivityBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        CertificationActivityBClosure localCertificationActivityBClosure = this;
        Object[] arrayOfObject = localCertificationActivityBClosure.state;
        // Only the state array given to the constructor decides what is called, because the array
        // passed to run is never read. The method returns null.
        CertificationActivity.closeActivity((CertificationActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
