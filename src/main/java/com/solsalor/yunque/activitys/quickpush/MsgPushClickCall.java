package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the click body of MsgPushActivity once the tracking aspect has linked the join point.
public class MsgPushClickCall extends AroundClosure {
    public MsgPushClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the caller packing activity, view and join point in exactly this
        // order.
        MsgPushActivity.closePage((MsgPushActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
