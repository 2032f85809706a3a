/*
 * Replays an intercepted click through the static CertificationExamDetailActivity.startTestWebPage
 * so that around advice can proceed. The state array must hold the activity, the View and the
 * JoinPoint, in that order.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificationExamDetailAClosure extends AroundClosure {
    public CertificationExamDetailAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        CertificationExamDetailAClosure localCertificationExamDetailAClosure = this;
        Object[] arrayOfObject = localCertificationExamDetailAClosure.state;
        // If the slots are out of order, a cast throws ClassCastException. If the array has fewer
        // than three entries, an ArrayIndexOutOfBoundsException is thrown before any call runs.
        CertificationExamDetailActivity.startTestWebPage((CertificationExamDetailActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
