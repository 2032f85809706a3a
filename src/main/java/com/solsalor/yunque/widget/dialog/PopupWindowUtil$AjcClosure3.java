/*
 * An AspectJ around-closure for PopupWindowUtil. run ignores its argument and casts the stored
 * state, in the order instance, View, JoinPoint. It calls
 * _lambda$creatSelectPackPopup$13_aroundBody2 and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure3 extends AroundClosure {
    public PopupWindowUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatSelectPackPopup$13_aroundBody2((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
