/*
 * Lets around advice resume an intercepted click. Its run method ignores its own argument array
 * and calls onClick on the adminCertificationFragment in state slot 0, passing the View in slot 1.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdminCertificationAClosure extends AroundClosure {
    public AdminCertificationAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        AdminCertificationAClosure localAdminCertificationAClosure = this;
        Object[] arrayOfObject = localAdminCertificationAClosure.state;
        ((adminCertificationFragment) arrayOfObject[0]).onClick((View) arrayOfObject[1]);
        return null;
    }
}
