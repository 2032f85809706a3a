/*
 * Keeps the activity, view and join point captured at a click; run casts them back in that order,
 * calls PerfectInfoCertificateActivity.grantIdFrontPermission and returns null, ignoring its args.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInfoCertificateInvoker8 extends AroundClosure {

    public PerfectInfoCertificateInvoker8(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PerfectInfoCertificateActivity.grantIdFrontPermission((PerfectInfoCertificateActivity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
