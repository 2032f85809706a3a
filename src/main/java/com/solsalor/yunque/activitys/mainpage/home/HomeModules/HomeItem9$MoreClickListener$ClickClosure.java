/*
 * Wraps the "more" click body of HomeItem9 as an AspectJ around closure, so that BuriedAspect can
 * run onClickBody through clickAfter.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem9$MoreClickListener$ClickClosure extends AroundClosure {
    public HomeItem9$MoreClickListener$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks the listener, view and join point in the order onClick stored them and forwards
        // them to the static body.
        HomeItem9$MoreClickListener.onClickBody((HomeItem9$MoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
