/*
 * Holds one TryAndSeeDialog button tap for the tracking aspect. Its run method unpacks the dialog,
 * view and join point from state and calls onClickBody to dispatch the tap.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TryAndSeeDialog$ClickClosure extends AroundClosure {
    public TryAndSeeDialog$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TryAndSeeDialog.onClickBody((TryAndSeeDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
