/*
 * Continues an intercepted click for around advice by calling
 * CertificationExamDetailActivity.finishWithRefresh. The activity, View and JoinPoint it passes
 * come from state slots 0, 1 and 2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificationExamDetailCClosure extends AroundClosure {
    public CertificationExamDetailCClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        CertificationExamDetailCClosure localCertificationExamDetailCClosure = this;
        Object[] arrayOfObject = localCertificationExamDetailCClosure.state;
        // Only the captured state is used here, not run's own argument array. A slot of the wrong
        // type raises ClassCastException, and a missing slot raises
        // ArrayIndexOutOfBoundsException.
        CertificationExamDetailActivity.finishWithRefresh((CertificationExamDetailActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
