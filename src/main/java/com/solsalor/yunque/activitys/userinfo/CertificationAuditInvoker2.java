/*
 * Keeps the activity, view and join point captured at a click; run ignores its own args, casts the
 * saved entries in that order and calls CertificationAuditActivity.handleBackOrLogout, returning
 * null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CertificationAuditInvoker2 extends AroundClosure {

    public CertificationAuditInvoker2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationAuditActivity.handleBackOrLogout((CertificationAuditActivity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
