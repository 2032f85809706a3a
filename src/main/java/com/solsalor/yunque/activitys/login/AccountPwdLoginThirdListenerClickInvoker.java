/*
 * AspectJ closure for the third listener's click. run ignores its argument, unpacks activity, View
 * and JoinPoint by position from the stored state and calls
 * AccountPwdLoginActivity.thirdListenerClickBody, returning null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdLoginThirdListenerClickInvoker extends AroundClosure {
    public AccountPwdLoginThirdListenerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        AccountPwdLoginActivity.thirdListenerClickBody(
                (AccountPwdLoginActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
