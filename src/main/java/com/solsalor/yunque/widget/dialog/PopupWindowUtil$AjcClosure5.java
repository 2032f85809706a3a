/*
 * An AspectJ around-closure for PopupWindowUtil. The constructor keeps the state array. run casts
 * its slots, in the order instance, View, JoinPoint, calls
 * _lambda$createCertificate$11_aroundBody4, and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure5 extends AroundClosure {
    public PopupWindowUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$createCertificate$11_aroundBody4((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
