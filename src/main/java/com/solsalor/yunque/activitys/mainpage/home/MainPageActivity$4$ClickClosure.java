/*
 * AspectJ closure that replays MainPageActivity$4's click by calling onClickBody with its state
 * array, which must hold the listener, the view and the join point in that order.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainPageActivity$4$ClickClosure extends AroundClosure {
    public MainPageActivity$4$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        MainPageActivity$4.onClickBody((MainPageActivity$4) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
