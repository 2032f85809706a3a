/*
 * Closure that SingleImageDialog.onCancelClicked hands to BuriedAspect.clickAfter; run reads the
 * dialog, View and JoinPoint from state indexes 0 to 2 and calls the body that dismisses the
 * dialog.
 */
package com.solsalor.yunque.widget.dialog;

import org.aspectj.runtime.internal.AroundClosure;

public class SingleImageDialog$AjcClosure1 extends AroundClosure {
    public SingleImageDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleImageDialog._lambda$onCreate$0_aroundBody0((com.solsalor.yunque.widget.dialog.SingleImageDialog) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
