package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInformationClickClosure extends AroundClosure {
    public PerfectInformationClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds the activity, the view and the join point, in that order, and the casts
        // rely on that order.
        Object[] state = this.state;
        PerfectInformationActivity adapter = (PerfectInformationActivity)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        PerfectInformationActivity.handleClick_aroundBody0(adapter, view, joinPoint);
        return null;
    }
}
