package com.solsalor.yunque.activitys.zhishixuexi;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// Runs the woven click body with the state captured at the join point.
public class GaoxueyaClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GaoxueyaClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Casts rely on the state array order activity, view, join point set by the caller.
        java.lang.Object[] state = this.state;
        gaoxueyakechengActivity.finishActivity((gaoxueyakechengActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
