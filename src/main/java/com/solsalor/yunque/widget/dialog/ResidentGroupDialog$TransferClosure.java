/*
 * Holds the dialog, clicked view and join point captured by ResidentGroupDialog.onTransferClick,
 * and when run calls onTransferClickBody with them, ignoring run's own arguments and returning
 * null.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResidentGroupDialog$TransferClosure extends AroundClosure {
    public ResidentGroupDialog$TransferClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResidentGroupDialog.onTransferClickBody((ResidentGroupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
