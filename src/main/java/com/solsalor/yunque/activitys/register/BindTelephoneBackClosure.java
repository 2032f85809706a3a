/*
 * Lets the click aspect run a back action later: state[0] must be the BindTelephoneActivity, which
 * run finishes, ignoring args and returning null.
 */
package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindTelephoneBackClosure extends AroundClosure {


    public BindTelephoneBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((BindTelephoneActivity) this.state[0]).finish();
        return null;
    }
}
