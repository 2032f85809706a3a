/*
 * AspectJ around-closure whose run ignores its arguments and closes the activity captured in its
 * state array, returning null.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class CheckCertificatesClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public  CheckCertificatesClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CheckCertificatesActivity) this.state[0]).finish();
        return null;
    }
}
