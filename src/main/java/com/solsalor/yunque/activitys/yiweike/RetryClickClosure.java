package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Runs the woven click body with the state captured at the join point.
public class RetryClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Casts rely on the state array order listener, view, join point set by the caller.
        java.lang.Object[] state = this.state;
        VideoViewClickListener.handleVideoClick((VideoViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
