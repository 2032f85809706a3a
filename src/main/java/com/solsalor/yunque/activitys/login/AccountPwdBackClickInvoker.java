/*
 * AspectJ closure for a back click. run ignores its argument, reads the activity and View from the
 * state array given to the constructor, calls AccountPwdActivity.onBackClicked and returns null.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountPwdBackClickInvoker extends AroundClosure {
    public AccountPwdBackClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        ((AccountPwdActivity) state_[0]).onBackClicked((View) state_[1]);
        return null;
    }
}
