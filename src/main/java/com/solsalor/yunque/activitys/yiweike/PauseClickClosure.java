package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure whose run unpacks state as listener, view, join point and calls the video click body.
 */
public class PauseClickClosure extends a {

    public PauseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoViewClickListener._handleVideoClick((VideoViewClickListener) state[0], (View) state[1], (h.a.a.a) state[2]);

        return null;
    }
}
