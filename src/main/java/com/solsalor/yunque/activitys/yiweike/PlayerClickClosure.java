package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Runs the woven click body with the state captured at the join point.
public class PlayerClickClosure extends org.aspectj.runtime.internal.AroundClosure{
    public PlayerClickClosure(java.lang.Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // State layout is fixed by the caller: listener, view, join point, in that order.
        java.lang.Object[] state = this.state;
        PlayButtonClickListener.handleClick((PlayButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
