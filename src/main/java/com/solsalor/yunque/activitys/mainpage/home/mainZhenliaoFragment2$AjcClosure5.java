/*
 * Holds a back-click call's fragment, view and join point so that AspectJ around advice can later
 * run onBackClickBody through run.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: mainZhenliaoFragment2.java */
public class mainZhenliaoFragment2$AjcClosure5 extends AroundClosure {
    public mainZhenliaoFragment2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The static body takes the fragment as its first argument, with the view and the join
        // point read from state slots 1 and 2.
        mainZhenliaoFragment2.onBackClickBody((mainZhenliaoFragment2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
