/*
 * Holds a deferred call to QaDialog.onCloseClicked; state[0] must be the dialog and state[1] the
 * clicked View.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs QaDialog.onCloseClicked
public class QaDialogInvokerOne extends AroundClosure {
    public QaDialogInvokerOne(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        ((QaDialog) state[0]).onCloseClicked((View) state[1]);
        // Null, because the close handler returns nothing.
        return null;
    }
}
