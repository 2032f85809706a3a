package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PersonPageClickListener.onClick with the listener, view and join
 * point stored in state.
 */
public class ToggleSearchClosure extends AroundClosure {
    public ToggleSearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((PersonPageClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
