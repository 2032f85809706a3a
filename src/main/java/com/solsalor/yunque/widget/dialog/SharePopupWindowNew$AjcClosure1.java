/*
 * Closure that SharePopupWindowNew.onClick hands to BuriedAspect.clickAfter; run reads the window,
 * View and JoinPoint from state indexes 0 to 2 and calls onClick_aroundBody0, which dispatches the
 * button tap.
 */
package com.solsalor.yunque.widget.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class SharePopupWindowNew$AjcClosure1 extends AroundClosure {
    public SharePopupWindowNew$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePopupWindowNew.onClick_aroundBody0((com.solsalor.yunque.widget.dialog.SharePopupWindowNew) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
