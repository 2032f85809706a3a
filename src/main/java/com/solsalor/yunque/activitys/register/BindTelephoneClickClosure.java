/*
 * Lets the click aspect replay a click later: run casts state[0] to BindTelephoneActivity and
 * state[1] to View, calls onClick, and returns null.
 */
package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindTelephoneClickClosure extends AroundClosure {


    public BindTelephoneClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((BindTelephoneActivity) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
