/*
 * AspectJ closure that replays MainPageActivity.onHomeItemClick, reading the activity from state
 * index 0 and the clicked view from index 1.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPageActivity$SetBottomTabClosure extends AroundClosure {
    public MainPageActivity$SetBottomTabClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ((MainPageActivity) state2[0]).onHomeItemClick((View) state2[1]);
        return null;
    }
}
