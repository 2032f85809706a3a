/*
 * Closure whose run ignores its args, calls VideoViewClickListener.handleVideoClick with the
 * listener, view and join point held at state indexes 0, 1 and 2, and returns null.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PauseClickClosure extends AroundClosure {

    public PauseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoViewClickListener.handleVideoClick((VideoViewClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
