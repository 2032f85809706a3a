/*
 * AspectJ around-closure whose run unpacks the stored instance, view and join point, calls
 * _lambda$createDealWithApply$8_aroundBody10 to navigate to /check/list and dismiss the deal-with
 * popup, and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$AjcClosure11 extends AroundClosure {
    public PopupWindowUtil$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$createDealWithApply$8_aroundBody10((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
