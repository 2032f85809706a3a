/*
 * Holds dialog, view and join point in state; run ignores its args and calls
 * ExperienceDialog.joinYunqueClickBody, which dismisses and starts ShanyanUtil pre-initialization.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceDialogJoinYunqueClosure extends AroundClosure {
    public ExperienceDialogJoinYunqueClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { ExperienceDialog.joinYunqueClickBody((ExperienceDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
