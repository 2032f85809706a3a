package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs AddResidentClickListener.onClick with the listener, view and join
 * point stored in state.
 */
public class FinishClickClosure extends AroundClosure {
    public FinishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((AddResidentClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
