/*
 * Closure whose run calls ContactImportActivity.handleCheckAllClick with the activity, view and
 * join point kept in its state array, ignoring run's own arguments.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactImportActivityFirstClickAdvice extends AroundClosure {
    public ContactImportActivityFirstClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactImportActivity.handleCheckAllClick((ContactImportActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
