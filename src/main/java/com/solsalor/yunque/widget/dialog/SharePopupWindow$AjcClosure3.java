/*
 * Closure whose state array holds a SharePopupWindow, the clicked View and a JoinPoint; run casts
 * them from indexes 0, 1 and 2, passes them to SharePopupWindow._lambda$initView$0_aroundBody2,
 * and returns null.
 */
package com.solsalor.yunque.widget.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class SharePopupWindow$AjcClosure3 extends AroundClosure {
    public SharePopupWindow$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePopupWindow._lambda$initView$0_aroundBody2((com.solsalor.yunque.widget.dialog.SharePopupWindow) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
