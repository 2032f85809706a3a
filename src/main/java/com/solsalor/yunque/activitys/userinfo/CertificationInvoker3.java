/*
 * Keeps the activity, view and join point from a click; run casts them back in that order, calls
 * CertificationActivity.selectBackImage and returns null, ignoring its args.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CertificationInvoker3 extends AroundClosure {

    public CertificationInvoker3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationActivity.selectBackImage((CertificationActivity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
