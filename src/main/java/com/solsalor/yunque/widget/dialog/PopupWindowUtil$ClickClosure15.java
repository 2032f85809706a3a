/*
 * Resumes _lambda$creatMarkCompletedPoppupWindow$3_aroundBody20 for around advice, reading the
 * PopupWindowUtil, View and JoinPoint from state slots 0 to 2.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure15 extends AroundClosure {
    public PopupWindowUtil$ClickClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatMarkCompletedPoppupWindow$3_aroundBody20((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        // Null comes back because the click body has no value to pass through the advice.
        return null;
    }
}
