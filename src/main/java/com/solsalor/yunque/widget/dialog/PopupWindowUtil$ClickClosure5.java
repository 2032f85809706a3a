/*
 * Wraps _lambda$createCertificate$11_aroundBody4 so around advice can run it later from the
 * PopupWindowUtil, View and JoinPoint kept in state.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure5 extends AroundClosure {
    public PopupWindowUtil$ClickClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupWindowUtil._lambda$createCertificate$11_aroundBody4((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        // The return is null because the body yields no result.
        return null;
    }
}
