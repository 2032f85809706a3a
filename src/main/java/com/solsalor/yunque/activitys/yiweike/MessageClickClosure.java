package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure whose run unpacks state as listener, view, join point and calls sendContentMessage.
 */
public class MessageClickClosure extends a {

    public MessageClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageClickListener.sendContentMessage((MessageClickListener) state[0], (View) state[1], (h.a.a.a) state[2]);

        return null;
    }
}
