package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays onClick_aroundBody0 with state [activity, view, join point]. The order must match the
 * array that creates it.
 */
public class MainPageActivity$ClickClosure extends AroundClosure {
    public MainPageActivity$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        MainPageActivity.onClick_aroundBody0((MainPageActivity) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
