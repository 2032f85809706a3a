/*
 * Lets the aspect replay a title-bar left-area click: run passes the activity, View and JoinPoint,
 * in the order onLeftAreaClick builds them, to handleBackClick.
 */
package com.solsalor.yunque.activitys.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPasswordSecondClosure extends AroundClosure {
    public SetPasswordSecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetPasswordActivity.handleBackClick((SetPasswordActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
