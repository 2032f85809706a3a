/*
 * Resumes _lambda$createCertificate$10_aroundBody6 for around advice, casting state slots 0 to 2
 * to PopupWindowUtil, View and JoinPoint.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupWindowUtil$ClickClosure7 extends AroundClosure {
    public PopupWindowUtil$ClickClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of the three slots has to match the casts here.
        PopupWindowUtil._lambda$createCertificate$10_aroundBody6((PopupWindowUtil) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
