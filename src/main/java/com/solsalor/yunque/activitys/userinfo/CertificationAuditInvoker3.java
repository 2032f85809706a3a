/*
 * Carries only two saved entries, the view and then the join point; run casts them in that order,
 * calls the static CertificationAuditActivity.openContactUs and returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CertificationAuditInvoker3 extends AroundClosure {

    public CertificationAuditInvoker3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationAuditActivity.openContactUs((View) state[0],  (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
