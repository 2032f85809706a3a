/*
 * Run calls onClick directly on the saved PerfectInfoCertificateActivity with the saved view,
 * reading only the first two state entries, and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInfoCertificateInvoker5 extends AroundClosure {

    public PerfectInfoCertificateInvoker5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((PerfectInfoCertificateActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
