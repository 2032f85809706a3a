/*
 * Hands the aspect a runnable form of MyInviteActivity.onRegisterClickBody. run ignores its args,
 * casts state entries 0 to 2 in the order onRegisterClick built them, and returns null.
 */
package com.solsalor.yunque.activitys.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the authenticate action of MyInviteActivity for the tracking aspect.
public class MyInviteRegisterClosure extends AroundClosure {
    public MyInviteRegisterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyInviteActivity.onRegisterClickBody((MyInviteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
