/*
 * run ignores its own arguments. It casts state slot 0 to the activity, slot 1 to the view and
 * slot 2 to the join point for the static handler, then returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onLockLinkClick with the captured state.
 */
public class PlayerViewJoinPointD extends AroundClosure {

    public PlayerViewJoinPointD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onLockLinkClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
