/*
 * Hands the aspect a runnable form of InputInviteActivity.onClickBody. run ignores its args, casts
 * the three state entries built in onClick, and returns null.
 */
package com.solsalor.yunque.activitys.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the body of InputInviteActivity.onClick for the tracking aspect.
public class InputInviteClickClosure extends AroundClosure {
    public InputInviteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InputInviteActivity.onClickBody((InputInviteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
