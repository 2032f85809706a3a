/*
 * AspectJ around-closure: run casts its first stored object to adminCertificationFragment, calls
 * its onClick with the second as the View, and returns null.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdminCertificationClickAction extends AroundClosure {
    public AdminCertificationClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((adminCertificationFragment) state[0]).onClick((View) state[1]);
        return null;
    }
}
