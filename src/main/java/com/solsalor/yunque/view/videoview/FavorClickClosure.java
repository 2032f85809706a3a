/*
 * Around-advice closure whose run ignores args and passes state[1], cast to View, to onClick of
 * the TCVideoPlayer held in state[0], then returns null.
 */
package com.solsalor.yunque.view.videoview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavorClickClosure extends AroundClosure {
    public FavorClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((TCVideoPlayer) state[0]).onClick((View)state[1]);
        return null;
    }
}
