/*
 * An AspectJ around-closure for PopupWindowUtil. run ignores its argument and unpacks the stored
 * state as instance, View and JoinPoint, in that order. It calls
 * _lambda$creatMarkCompletedPoppupWindow$2_aroundBody22 and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure23 extends AroundClosure {
    public PopupWindowUtil$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatMarkCompletedPoppupWindow$2_aroundBody22((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
