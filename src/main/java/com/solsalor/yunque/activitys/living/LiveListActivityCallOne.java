package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs LiveListActivity.finishActivity
public class LiveListActivityCallOne extends AroundClosure {
    public LiveListActivityCallOne(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order must match the args array built where this closure is made, or the casts
        // fail.
        LiveListActivity.finishActivity((LiveListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
