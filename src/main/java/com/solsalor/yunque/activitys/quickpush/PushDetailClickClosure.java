/*
 * AspectJ around-closure whose run ignores its arguments, calls ClickListener.handleClick with the
 * listener, view and join point held in its state array, and returns null.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PushDetailClickClosure
        extends AroundClosure {
    public PushDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The state array must hold exactly target, view and join point in this order, or the
        // casts throw ClassCastException.
        ClickListener.handleClick((ClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
