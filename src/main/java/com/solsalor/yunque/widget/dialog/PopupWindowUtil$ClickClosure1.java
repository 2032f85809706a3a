/*
 * Lets around advice resume a click body: run casts state slots 0, 1 and 2 to PopupWindowUtil,
 * View and JoinPoint, then calls _lambda$creatSelectPackPopup$14_aroundBody0.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure1 extends AroundClosure {
    public PopupWindowUtil$ClickClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$creatSelectPackPopup$14_aroundBody0((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        // The wrapped body returns nothing, so null goes back.
        return null;
    }
}
