/*
 * Holds dialog, view and join point in state; run ignores its args and calls
 * ExperienceDialog.joinHospitalClickBody, which dismisses and checks hospital membership.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceDialogJoinHospitalClosure extends AroundClosure {
    public ExperienceDialogJoinHospitalClosure(Object[] closureState) { super(closureState); }
    @Override
    public Object run(Object[] args) { ExperienceDialog.joinHospitalClickBody((ExperienceDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]); return null; }
}
