/*
 * Runs the contact page click by passing the stored activity, View and join point to
 * CustomerServiceActivity.handleContactClick, which dials or opens feedback.
 */
package com.solsalor.yunque.activitys.kefu;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ContactClickClosure extends AroundClosure {

    public ContactClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerServiceActivity.handleContactClick((CustomerServiceActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
