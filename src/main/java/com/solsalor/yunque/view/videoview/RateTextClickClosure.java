/*
 * Around-advice closure whose run ignores args and calls onRateTextClick on the TCVideoPlayer in
 * state[0] with state[1] as the View, returning null.
 */
package com.solsalor.yunque.view.videoview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RateTextClickClosure extends AroundClosure {
    public RateTextClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((TCVideoPlayer) state[0]).onRateTextClick((View) state[1]);
        return null;
    }
}
