/*
 * Stores PopupWindowUtil, View and JoinPoint at construction, and run later hands them to
 * _lambda$creatMarkCompletedPoppupWindow$2_aroundBody22 when advice proceeds.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure17 extends AroundClosure {
    public PopupWindowUtil$ClickClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The constructor sets this.state, so the array that is read here is the one captured at
        // the join point.
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatMarkCompletedPoppupWindow$2_aroundBody22((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
