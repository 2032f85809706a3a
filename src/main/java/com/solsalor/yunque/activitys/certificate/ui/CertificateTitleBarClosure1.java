/*
 * Lets AspectJ around advice proceed into CertificateActivity's static titleBarBody1. The
 * activity, View and JoinPoint are taken from the captured state.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateTitleBarClosure1 extends AroundClosure {
    public CertificateTitleBarClosure1(Object[] OM){
        super(OM);
    }

    public Object run(Object[] OM){
        Object[] state = this.state;
        // This has the same three-slot state layout as closure 0, but it calls titleBarBody1
        // instead.
        CertificateActivity.titleBarBody1((CertificateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
