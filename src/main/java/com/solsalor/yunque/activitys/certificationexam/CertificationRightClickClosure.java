package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls switchCertificationMode with the activity, view and join point packed into state at indices 0, 1 and 2.
 */
public class CertificationRightClickClosure extends AroundClosure{
    public CertificationRightClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CertificationActivity.switchCertificationMode((CertificationActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;
    }
}
