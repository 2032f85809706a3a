/*
 * Carries the state array from the ConfigUtils phone-login click listener; run casts entries 0 to
 * 2 back to context, view and join point and calls handleOtherPhoneLoginClick, ignoring args.
 */
package com.solsalor.yunque.utils.shanyan;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 其他手机号登录点击的切面闭包
 */
public class OtherPhoneLoginClickClosure extends AroundClosure {
    public OtherPhoneLoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfigUtils.handleOtherPhoneLoginClick((Context)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
