package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs LiveListActivity.expandFromCollapsing
public class LiveListActivityCallTwo extends AroundClosure {
    public LiveListActivityCallTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts rely on that order; a different array layout throws ClassCastException here.
        LiveListActivity.expandFromCollapsing((LiveListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
