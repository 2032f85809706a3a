/*
 * Lets AspectJ around advice proceed into CertificateActivity's static titleBarBody0. The
 * activity, View and JoinPoint are taken from the captured state.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateTitleBarClosure0 extends AroundClosure {
    public CertificateTitleBarClosure0(Object[] OM){
        super(OM);
    }

    public Object run(Object[] OM){
        Object[] state = this.state;
        // This relies on state holding the activity, View and JoinPoint at indices 0 to 2.
        CertificateActivity.titleBarBody0((CertificateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
