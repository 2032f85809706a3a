/*
 * AspectJ around-closure whose run calls CheckAuthManager.restoreCertificateAround with state[0]
 * as the view and state[1] as the join point, then returns null.
 */
package com.solsalor.yunque.global;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateRestoreClosure extends AroundClosure {

    public CertificateRestoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parms) {
        CheckAuthManager.restoreCertificateAround((android.view.View)this.state[0],(JoinPoint)this.state[1]);
        return null;
    }
}
