/*
 * Carries the dialog, view and join point in state; run ignores its args and passes them to
 * ExperienceDialog.cancelClickBody, which dismisses the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceDialogCancelClosure extends AroundClosure {
    public ExperienceDialogCancelClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { ExperienceDialog.cancelClickBody((ExperienceDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
