/*
 * Carries dialog, EditText, view and join point in state; run ignores its args and calls
 * GroupEditDialog.confirmClickBody, which validates the name and creates or renames.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;
import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEditDialogConfirmClosure extends AroundClosure {
    public GroupEditDialogConfirmClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { GroupEditDialog.confirmClickBody((GroupEditDialog) this.state[0], (EditText) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]); return null; }
}
