/*
 * Holds an exit-button click's listener, view and join point, and when run passes them to
 * ExitClickListener.handleExit in the order set by ExitClickListener.onClick.
 */
package com.solsalor.yunque.view.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 退出按钮点击闭包类
 * 把织入后的 onClick 转交给 ExitClickListener.handleExit
 */
public class ExitClickClosure extends AroundClosure {
    public ExitClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExitClickListener.handleExit((ExitClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
