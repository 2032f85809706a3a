package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import h.a.b.a.a;

public class PushDetailClickClosure
        extends a {
    public PushDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        PushDetailActivity.ClickListener.handleClick((PushDetailActivity.ClickListener) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
