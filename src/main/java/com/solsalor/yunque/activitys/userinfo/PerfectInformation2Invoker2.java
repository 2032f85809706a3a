package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for PerfectInformation2Activity's right-area click; state holds activity, view, join
 * point in that order, and run returns null.
 */
public class PerfectInformation2Invoker2 extends AroundClosure {

    public PerfectInformation2Invoker2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PerfectInformation2Activity.performRightAreaClick((PerfectInformation2Activity) state[0], (View) state[1],  (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
