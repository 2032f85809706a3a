/*
 * State slots 0 to 2 must be the activity, the clicked view and the join point. run ignores the
 * arguments it is given and forwards the casted slots, returning null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onClosePaoPaoClick with the captured state.
 */
public class PlayerViewJoinPointF extends AroundClosure {

    public PlayerViewJoinPointF(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onClosePaoPaoClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
