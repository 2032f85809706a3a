package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs CloseClickListener.onClick with the listener, view and join point stored
 * in state.
 */
public class SearchClearClosure extends AroundClosure {
    public SearchClearClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CloseClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
