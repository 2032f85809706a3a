package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CheckCertificatesActivity.saveImage with the state unpacked as {activity, view,
 * joinPoint}, the same order the caller packs.
 */
public class CheckCertificatesSaveClosure extends AroundClosure {
    public CheckCertificatesSaveClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CheckCertificatesActivity) state[0]).saveImage();
        return null;
    }
}
