/*
 * Resumes _lambda$creatSelectPackPopup$13_aroundBody2 from around advice, with slot 0 as the
 * PopupWindowUtil, slot 1 as the clicked View and slot 2 as the JoinPoint.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure3 extends AroundClosure {
    public PopupWindowUtil$ClickClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Any extra args from the advice are not used.
        PopupWindowUtil._lambda$creatSelectPackPopup$13_aroundBody2((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
