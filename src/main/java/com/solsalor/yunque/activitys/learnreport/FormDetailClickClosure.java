package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import h.a.b.a.a;

/**
 * Calls FormDetailActrivity.closeActivity. The state array must be activity, View and join point,
 * in that order.
 */
public class FormDetailClickClosure extends a {

    public FormDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order the caller used to fill the state array.
        FormDetailActrivity.closeActivity((FormDetailActrivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
