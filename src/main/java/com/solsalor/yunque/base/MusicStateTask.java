package com.solsalor.yunque.base;

import android.view.View;

import h.a.b.a.a;

public class MusicStateTask extends a {

    public MusicStateTask(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsMusicActivity.handleClick((AbsMusicActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
