/*
 * Closure whose run ignores its args and passes the listener, view and join point held at
 * state[0], state[1] and state[2] to DownloadClickListener.handleDownloadClick, returning null; a
 * slot of the wrong type throws ClassCastException.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplyCertificate2InnerClickClosure extends AroundClosure{
    public ApplyCertificate2InnerClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApplyCertificateDetailActivity2.DownloadClickListener.handleDownloadClick((ApplyCertificateDetailActivity2.DownloadClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;
    }
}
