package com.solsalor.yunque.activitys.kefu;

import android.view.View;

import h.a.b.a.a;

/**
 * Calls CustomerServiceActivity.handleContactClick. The state array must be activity, View and
 * join point, in that order.
 */
public class ContactClickClosure extends a {

    public ContactClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state array having been filled in exactly this order.
        CustomerServiceActivity.handleContactClick((CustomerServiceActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
