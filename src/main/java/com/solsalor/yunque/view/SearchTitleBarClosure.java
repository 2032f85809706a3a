/*
 * An AspectJ around-closure whose run passes the saved SearchTitleBar, clicked View and join point
 * from its state array to SearchTitleBar.handleClick.
 */
package com.solsalor.yunque.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchTitleBarClosure extends AroundClosure {
    public SearchTitleBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] proceedState) {
        SearchTitleBar.handleClick((SearchTitleBar)state[0], (View)state[1],  (JoinPoint)state[2]);
        return null;
    }
}
