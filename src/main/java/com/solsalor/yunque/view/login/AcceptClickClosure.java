/*
 * Holds an accept-button click's listener, view and join point, and when run passes them to
 * AcceptClickListener.handleAccept in the order set by AcceptClickListener.onClick.
 */
package com.solsalor.yunque.view.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 同意按钮点击闭包类
 * 把织入后的 onClick 转交给 AcceptClickListener.handleAccept
 */
public class AcceptClickClosure extends AroundClosure {
    public AcceptClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptClickListener.handleAccept((AcceptClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
