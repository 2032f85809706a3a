/*
 * An AspectJ AroundClosure whose run calls
 * PopupWindowUtil._lambda$creatNormalDialog$7_aroundBody12 with the PopupWindowUtil, Handler, View
 * and JoinPoint held in state, in that order; run ignores its own argument and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.os.Handler;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure13 extends AroundClosure {
    public PopupWindowUtil$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatNormalDialog$7_aroundBody12((PopupWindowUtil) state[0], (Handler) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
