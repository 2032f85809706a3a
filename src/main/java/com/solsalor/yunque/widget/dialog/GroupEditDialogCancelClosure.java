/*
 * Carries the dialog, view and join point in state; run ignores its args and calls
 * GroupEditDialog.cancelClickBody, which dismisses the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEditDialogCancelClosure extends AroundClosure {
    public GroupEditDialogCancelClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { GroupEditDialog.cancelClickBody((GroupEditDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
