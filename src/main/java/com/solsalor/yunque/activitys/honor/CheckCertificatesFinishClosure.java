package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Finishes the CheckCertificatesActivity in state, unpacked as {activity, view,
 * joinPoint}. Keep this order in sync with the caller.
 */
public class CheckCertificatesFinishClosure extends AroundClosure {
    public CheckCertificatesFinishClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CheckCertificatesActivity) state[0]).finish();
        return null;
    }
}
