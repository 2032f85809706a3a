/*
 * Adapts TitleBarSearch.searchAction to an AroundClosure: the constructor stores the title bar,
 * view and join point, and run passes them through and returns null.
 */
package com.solsalor.yunque.view.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActionClosure extends AroundClosure {
    public SearchActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArgs) {
        Object[] state = this.state;
        TitleBarSearch.searchAction((TitleBarSearch) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
