/*
 * Closure passed to BuriedAspect for an icon tap; run casts the stored state back to icon, view
 * and join point, the order the click lambda packed them in, and calls HomeItem2Sub.handleClick,
 * returning null.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem2SubClickClosure extends AroundClosure {
    public HomeItem2SubClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();

        HomeItem2Sub.handleClick((HomeItem2Sub) state[0],(View)state[1],(JoinPoint)state[2]);

        return null;
    }
}
