/*
 * Holds an activity, a clicked view and a join point as closure state, so running the closure
 * calls ShouCangActivity.finishActivity with them and returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShouCangClickClosure extends AroundClosure {
    public ShouCangClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ShouCangActivity.finishActivity((ShouCangActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
