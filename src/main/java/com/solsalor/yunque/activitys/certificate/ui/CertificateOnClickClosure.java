/*
 * Wraps a CertificateActivity and a View so that AspectJ around advice can proceed into the
 * activity's onClick.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateOnClickClosure extends AroundClosure {
    public CertificateOnClickClosure(Object[] OM){
        super(OM);
    }

    /**
     * The argument is ignored and the captured state is used. state[0] must be the activity and
     * state[1] the View, or the casts throw. Null is always returned.
     */
    public Object run(Object[] OM){
        Object[] state = this.state;
        ((CertificateActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
