package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Tracking closure that passes the stored activity, view and join point on to onLeftAreaClickBody.
 */
public class PushToResidentFourthClickClosure extends AroundClosure {
    public PushToResidentFourthClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        PushToResidentActivity.onLeftAreaClickBody((PushToResidentActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
