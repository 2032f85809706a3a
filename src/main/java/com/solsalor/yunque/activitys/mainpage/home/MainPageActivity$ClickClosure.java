package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays onClick with state [activity, view, join point]. The order must match the
 * array that creates it.
 */
public class MainPageActivity$ClickClosure extends AroundClosure {
    public MainPageActivity$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ((MainPageActivity) state2[0]).onClick((View) state2[1]);
        return null;
    }
}
