/*
 * Run calls onClick directly on the saved CertificationActivity with the saved view, reading only
 * the first two state entries, and always returns null.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CertificationInvoker1 extends AroundClosure {

    public CertificationInvoker1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CertificationActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
