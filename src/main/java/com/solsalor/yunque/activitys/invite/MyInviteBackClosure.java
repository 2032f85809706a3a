package com.solsalor.yunque.activitys.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the title bar back action of MyInviteActivity for the tracking aspect.
public class MyInviteBackClosure extends AroundClosure {
    public MyInviteBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the captured state and ignores args; the items are activity, view and join point,
        // in that order.
        Object[] state = this.state;
        MyInviteActivity.onTitleBarClickBody((MyInviteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
