/*
 * Holds a deferred call to QaDialog.onConfirmClicked; state[0] must be the dialog and state[1] the
 * clicked View.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs QaDialog.onConfirmClicked
public class QaDialogInvokerTwo extends AroundClosure {

    public QaDialogInvokerTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        ((QaDialog) state[0]).onConfirmClicked((View) state[1]);
        // Null, because the confirm handler returns nothing.
        return null;
    }
}
