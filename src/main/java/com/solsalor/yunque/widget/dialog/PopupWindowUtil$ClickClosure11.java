/*
 * Holds the state that advice needs to resume a click body, which is the PopupWindowUtil instance,
 * the View and the JoinPoint, in that slot order.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure11 extends AroundClosure {
    public PopupWindowUtil$ClickClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed in are ignored, and only the stored state reaches
        // _lambda$createDealWithApply$8_aroundBody10.
        PopupWindowUtil._lambda$createDealWithApply$8_aroundBody10((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
