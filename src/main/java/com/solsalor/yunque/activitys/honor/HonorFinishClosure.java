/*
 * Runs MyHonorActivity.finishOnLeftClick from the state that onLeftClick packs as {activity, view,
 * joinPoint}; its casts depend on that order, and run ignores args.
 */
package com.solsalor.yunque.activitys.honor;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HonorFinishClosure extends AroundClosure {
    public HonorFinishClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyHonorActivity.finishOnLeftClick((MyHonorActivity) state[0],
                (View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
