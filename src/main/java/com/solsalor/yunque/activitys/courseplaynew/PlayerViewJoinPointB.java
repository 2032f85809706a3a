/*
 * run discards its arguments and reads the captured state instead: slot 0 the activity, slot 1 the
 * clicked view, slot 2 the join point. A wrong type throws ClassCastException, and the result is
 * always null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onExchangeNoteClick with the captured state.
 */
public class PlayerViewJoinPointB extends AroundClosure {

    public PlayerViewJoinPointB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onExchangeNoteClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
