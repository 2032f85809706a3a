/*
 * Holds the dialog, clicked view and join point captured by ResidentGroupDialog.onDeleteClick, and
 * when run calls onDeleteClickBody with them, ignoring run's own arguments and returning null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResidentGroupDialog$DeleteClosure extends AroundClosure {
    public ResidentGroupDialog$DeleteClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResidentGroupDialog.onDeleteClickBody((ResidentGroupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
