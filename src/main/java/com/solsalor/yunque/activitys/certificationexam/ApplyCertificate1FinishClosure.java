/*
 * Closure whose run ignores its args, finishes the ApplyCertificateDetailActivity1 stored at
 * state[0] and returns null; state is fixed at construction.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplyCertificate1FinishClosure extends AroundClosure{
    public ApplyCertificate1FinishClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ApplyCertificateDetailActivity1) state[0]).finish();

        return null;
    }
}
