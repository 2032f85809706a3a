package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the click body of TextDetailActivity once the tracking aspect has linked the join point.
public class TextDetailClickCall extends AroundClosure {
    public TextDetailClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array order is fixed by the caller: activity, clicked view, join point. A
        // different order fails here with a ClassCastException.
        TextDetailActivity.closeOnClick((TextDetailActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
