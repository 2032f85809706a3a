/*
 * Holds the dialog, clicked view and join point captured by SelectContantsDialog.onCancelClick,
 * and when run calls onCancelClickBody with them, ignoring run's own arguments and returning null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectContantsDialog$CancelClosure extends AroundClosure {
    public SelectContantsDialog$CancelClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectContantsDialog.onCancelClickBody((SelectContantsDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
