package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs QaDialog.dismissOnClick
public class QaDialogInvokerOne extends AroundClosure {
    public QaDialogInvokerOne(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Casts fail if the state array is built in a different order.
        QaDialog.dismissOnClick((QaDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
