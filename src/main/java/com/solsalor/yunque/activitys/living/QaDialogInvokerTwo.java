package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs QaDialog.handlePublishClick
public class QaDialogInvokerTwo extends AroundClosure {

    public QaDialogInvokerTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Casts fail if the state array is built in a different order.
        QaDialog.handlePublishClick((QaDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
