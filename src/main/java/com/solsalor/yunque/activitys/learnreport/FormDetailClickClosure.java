package com.solsalor.yunque.activitys.learnreport;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls FormDetailActrivity.closeActivity. The state array must be activity, View and join point,
 * in that order.
 */
public class FormDetailClickClosure extends AroundClosure {

    public FormDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order the caller used to fill the state array.
        FormDetailActrivity.closeActivity((FormDetailActrivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
