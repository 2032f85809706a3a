/*
 * Around closure whose run reads only state[0], as a NewTestActivity, calls finish on it and
 * returns null.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewTestClickClosure extends AroundClosure {
    public NewTestClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((NewTestActivity) state[0]).finish();
        return null;
    }
}
