/*
 * Closure passed to BuriedAspect for a card image tap; run casts the stored state back to card,
 * view and join point, in the order the click lambda packed them, and calls
 * HomeItem13Sub.handleClick.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem13SubClickClosure extends AroundClosure{
    public HomeItem13SubClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();

        HomeItem13Sub.handleClick((HomeItem13Sub) state[0],(View)state[1],(JoinPoint)state[2]);

        return null;
    }
}
