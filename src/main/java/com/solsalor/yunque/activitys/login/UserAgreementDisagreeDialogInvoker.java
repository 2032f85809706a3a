/*
 * AspectJ closure for the disagree action. run ignores its argument, casts the stored state to
 * {activity, View, JoinPoint} and calls UserAgreementActivity.showDisagreeConfirmDialog, returning
 * null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementDisagreeDialogInvoker extends AroundClosure {
    public UserAgreementDisagreeDialogInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        UserAgreementActivity.showDisagreeConfirmDialog(
                (UserAgreementActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
