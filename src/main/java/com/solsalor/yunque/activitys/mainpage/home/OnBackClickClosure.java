/*
 * Holds the fragment, clicked view and join point that BuriedAspect.clickAfter receives; running
 * it casts state[0..2] in that order, calls mainZhenliaoFragment2.onBackClickBody and returns
 * null.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackClickClosure extends AroundClosure {

    public OnBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objectsAndAnnotation) {
        Object[] state = this.state;
        mainZhenliaoFragment2.onBackClickBody((mainZhenliaoFragment2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
