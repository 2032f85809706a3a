package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Runs the woven click body with the state captured at the join point.
public class FullscreenClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public FullscreenClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Index order listener, view, join point must match the array built in the click handler.
        java.lang.Object[] state = this.state;
        ScreenButtonClickListener.handleClick((ScreenButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
