/*
 * Closure whose run calls ImportResultActivity.showErrorList with the activity, view and join
 * point from state slots 0 to 2, then returns null.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportResultActivityFirstClickAdvice extends AroundClosure {
    public ImportResultActivityFirstClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImportResultActivity.showErrorList((ImportResultActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
