/*
 * Wraps _lambda$creatNormalDialog$6_aroundBody14 as an AroundClosure, so advice that proceeds runs
 * it with the PopupWindowUtil, View and JoinPoint held in state.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure13 extends AroundClosure {
    public PopupWindowUtil$ClickClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array that is shorter than three slots or holds other types fails here.
        PopupWindowUtil._lambda$creatNormalDialog$6_aroundBody14((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
