/*
 * Carries the state array from TitleCloseListener.onClick; run casts entries 0 to 2 back to
 * listener, view and join point and calls handleTitleCloseClick, ignoring args.
 */
package com.solsalor.yunque.utils.shanyan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 标题栏关闭按钮点击的切面闭包
 */
public class TitleCloseClickClosure extends AroundClosure {
    public TitleCloseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TitleCloseListener.handleTitleCloseClick((TitleCloseListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
