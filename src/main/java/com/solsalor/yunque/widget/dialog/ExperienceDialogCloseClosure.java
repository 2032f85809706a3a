/*
 * Holds dialog, view and join point in state; run ignores its args and calls
 * ExperienceDialog.closeClickBody with them to dismiss.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceDialogCloseClosure extends AroundClosure {
    public ExperienceDialogCloseClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { ExperienceDialog.closeClickBody((ExperienceDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
