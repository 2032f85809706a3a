/*
 * Runs the title bar back click by passing the stored activity, View and join point to
 * CustomerServiceActivity.closeActivity, which finishes the activity.
 */
package com.solsalor.yunque.activitys.kefu;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {

    public CloseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerServiceActivity.closeActivity((CustomerServiceActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
