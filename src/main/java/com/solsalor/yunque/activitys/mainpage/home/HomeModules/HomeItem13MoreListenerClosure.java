/*
 * Closure handed to BuriedAspect for a more-link tap; run unpacks the stored listener, view and
 * join point in that order and calls HomeItem13MoreListener.handleClick, ignoring args and
 * returning null.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem13MoreListenerClosure extends AroundClosure{
    public HomeItem13MoreListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) getState();

        HomeItem13MoreListener.handleClick((HomeItem13MoreListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
