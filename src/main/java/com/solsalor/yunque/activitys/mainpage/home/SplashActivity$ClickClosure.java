/*
 * AspectJ closure that replays SplashActivity's click by passing its state, the activity, the view
 * and the join point at indexes 0 to 2, to onClickBody.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivity$ClickClosure extends AroundClosure {
    public SplashActivity$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        SplashActivity.onClickBody((SplashActivity) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
