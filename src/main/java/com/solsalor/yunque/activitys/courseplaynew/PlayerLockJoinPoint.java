/*
 * State must hold the MyTcPlayVideoActivity, the clicked view and the join point in slots 0 to 2.
 * run ignores its arguments, casts each slot for the static onExchangeCourseClick and returns
 * null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onExchangeCourseClick with the captured state.
 */
public class PlayerLockJoinPoint extends AroundClosure {

    public PlayerLockJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onExchangeCourseClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
