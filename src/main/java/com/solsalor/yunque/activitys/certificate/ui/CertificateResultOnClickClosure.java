/*
 * Wraps a CertificateResultActivity and a View so that AspectJ around advice can proceed into its
 * onClick.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateResultOnClickClosure extends AroundClosure {
    public CertificateResultOnClickClosure(Object[] OM){
        super(OM);
    }

    /**
     * The argument is ignored. The casts require state[0] to be the result activity and state[1] a
     * View. The result is always null.
     */
    public Object run(Object[] OM){
        Object[] state = this.state;
        ((CertificateResultActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
