/*
 * AspectJ around-closure that, when run, replays MyHonorActivity.finishOnLeftClick with the
 * activity, view and join point captured at construction, returning null.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class FinishHonorClosure extends org.aspectj.runtime.internal.AroundClosure {
    public  FinishHonorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong type in any of the three slots throws ClassCastException.
        MyHonorActivity.finishOnLeftClick((MyHonorActivity)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
