/*
 * AspectJ closure for the title click. run ignores its argument, casts state elements 0 to 2 and
 * calls VerifyPhoneActivity.onTitleClickBody, which logs the click and finishes the activity.
 */
package com.solsalor.yunque.activitys.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyPhoneTitleClickInvoker extends AroundClosure {
    public VerifyPhoneTitleClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        VerifyPhoneActivity.onTitleClickBody(
                (VerifyPhoneActivity) state_[0], (View) state_[1], (JoinPoint) state_[2]);
        return null;
    }
}
