/*
 * Saved state holds the activity and then a HashMap; run passes both, in that order, to
 * NimUIKit.startKfSession and returns null, so the second entry must be a HashMap.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import java.util.HashMap;

public class PerfectInfoCertificateInvoker4 extends AroundClosure {

    public PerfectInfoCertificateInvoker4(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.netease.nim.uikit.api.NimUIKit.startKfSession((PerfectInfoCertificateActivity) state[0], (HashMap) state[1]);
        return null;
    }
}
