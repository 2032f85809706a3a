/*
 * Closure whose run ignores its args and hands the item, view and join point from state[0],
 * state[1] and state[2] to CertificationTestResultItem.openResultDetail, returning null.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class CertificationTestResultItemClickClosure extends AroundClosure{
    public CertificationTestResultItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationTestResultItem.openResultDetail((CertificationTestResultItem) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;
    }
}
