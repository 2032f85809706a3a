package com.solsalor.yunque.activitys.zhishixuexi;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure whose run unpacks state as activity, view, join point and calls finishActivity.
 */
public class GaoxueyaCloseClosure extends a {

    public GaoxueyaCloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        gaoxueyakechengActivity.finishActivity((gaoxueyakechengActivity)state[0], (View)state[1], (h.a.a.a) state[2]);

        return null;
    }
}
