/*
 * Wraps the play-button click body of HomeItem8_1Sub as an AspectJ around closure, so that
 * BuriedAspect can run the real click work through clickAfter.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItem8_1Sub$PlayClickClosure extends AroundClosure {
    public HomeItem8_1Sub$PlayClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read in the same order the play listener in convert fills them: item,
        // view, join point.
        HomeItem8_1Sub.playClickBody((HomeItem8_1Sub) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
