/*
 * AspectJ closure that closes the agreement screen. run ignores its argument, casts state element
 * 0 to UserAgreementActivity and calls finish(); other state elements are not read.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementCloseClickInvoker extends AroundClosure {
    public UserAgreementCloseClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ((UserAgreementActivity) state_[0]).finish();
        return null;
    }
}
