/*
 * Holds a click call's fragment, view and join point so that AspectJ around advice can run the
 * click body later through run.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: mainZhenliaoFragment2.java */
public class mainZhenliaoFragment2$AjcClosure1 extends AroundClosure {
    public mainZhenliaoFragment2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 must hold the fragment, the view and the join point in that order, or these
        // casts fail.
        mainZhenliaoFragment2.onClickBody((mainZhenliaoFragment2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
