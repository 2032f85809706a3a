/*
 * AspectJ closure for the exit action. Unlike its siblings, its state holds no activity: element 0
 * is the View and element 1 the JoinPoint, both passed to the static showExitConfirmDialog.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementExitDialogInvoker extends AroundClosure {
    public UserAgreementExitDialogInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        UserAgreementActivity.showExitConfirmDialog(
                (View) state_[0], (JoinPoint) state_[1]);
        return null;
    }
}
