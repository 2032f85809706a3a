/*
 * Closure that holds a SearchTitleBar, the clicked View and the JoinPoint from onClick; run
 * unpacks them in that order into SearchTitleBar.handleClick and returns null.
 */
package com.solsalor.yunque.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchTitleBarClickClosure extends AroundClosure {
    public SearchTitleBarClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchTitleBar.handleClick(((SearchTitleBar)state[0]),((View)state[1]),((org.aspectj.lang.JoinPoint)state[2]));
        return null;
    }
}
