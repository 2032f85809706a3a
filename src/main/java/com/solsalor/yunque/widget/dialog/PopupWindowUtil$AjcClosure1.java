/*
 * AspectJ around-closure whose run unpacks the stored instance, view and join point, calls
 * _lambda$creatSelectPackPopup$14_aroundBody0 to close the select-pack popup, and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure1 extends AroundClosure {
    public PopupWindowUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatSelectPackPopup$14_aroundBody0((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
