/*
 * Its single method ignores the closure args, passes only state[1] to the instance method onClick
 * and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Analytics closure that calls HospitalDetailActivity.onClick; state order is activity,
 * view, join point.
 */
public class HospitalDetailInvoker extends AroundClosure {

    public HospitalDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HospitalDetailActivity activity = (HospitalDetailActivity) this.state[0];
        android.view.View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        activity.onClick(view);
        return null;
    }
}
