/*
 * Closure that SharePopupWindowNew.onBackgroundClicked hands to BuriedAspect.clickAfter; run reads
 * the window, View and JoinPoint from state indexes 0 to 2 and calls the body that dismisses the
 * popup.
 */
package com.solsalor.yunque.widget.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class SharePopupWindowNew$AjcClosure3 extends AroundClosure {
    public SharePopupWindowNew$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePopupWindowNew._lambda$initView$0_aroundBody2((com.solsalor.yunque.widget.dialog.SharePopupWindowNew) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
