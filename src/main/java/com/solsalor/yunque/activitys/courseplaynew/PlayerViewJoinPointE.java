/*
 * Captured state is read in a fixed order: the activity, then the clicked view, then the join
 * point. A slot of another type fails its cast, and run always returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onPaoPaoClick with the captured state.
 */
public class PlayerViewJoinPointE extends AroundClosure {

    public PlayerViewJoinPointE(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onPaoPaoClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
