/*
 * Around closure whose run reads only state[0], as a NewTestActivity, calls its confirmExit and
 * returns null.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewTestAltClickClosure extends AroundClosure {
    public NewTestAltClickClosure(Object[] reference) {
        super(reference);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((NewTestActivity) state[0]).confirmExit();
        return null;
    }
}
