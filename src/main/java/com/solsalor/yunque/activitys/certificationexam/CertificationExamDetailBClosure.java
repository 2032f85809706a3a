/*
 * Holds a captured click so that around advice can continue it later. The run method forwards the
 * activity, View and JoinPoint from state slots 0 to 2 to
 * CertificationExamDetailActivity.startKaoshiWebPage.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificationExamDetailBClosure extends AroundClosure {
    public CertificationExamDetailBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        CertificationExamDetailBClosure localCertificationExamDetailBClosure = this;
        Object[] arrayOfObject = localCertificationExamDetailBClosure.state;
        // The arguments passed to run are ignored. The state array needs at least three slots of
        // the cast types, or this line throws before the page method runs.
        CertificationExamDetailActivity.startKaoshiWebPage((CertificationExamDetailActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
