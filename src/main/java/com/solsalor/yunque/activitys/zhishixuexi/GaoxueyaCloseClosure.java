/*
 * Closure whose run ignores its args, calls gaoxueyakechengActivity.finishActivity with the
 * activity, view and join point at state indexes 0, 1 and 2, and returns null.
 */
package com.solsalor.yunque.activitys.zhishixuexi;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class GaoxueyaCloseClosure extends AroundClosure {

    public GaoxueyaCloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        gaoxueyakechengActivity.finishActivity((gaoxueyakechengActivity)state[0], (View)state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
