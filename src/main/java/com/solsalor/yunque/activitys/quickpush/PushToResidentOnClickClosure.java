package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Tracking closure that passes the stored activity, view and join point on to onClickBody.
 */
public class PushToResidentOnClickClosure extends AroundClosure {
    public PushToResidentOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        PushToResidentActivity.onClickBody((PushToResidentActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
