/*
 * run forwards captured state slots 0, 1 and 2, cast to activity, view and join point, to the
 * static handler. It never reads its own arguments and always returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onCourseWebClick with the captured state.
 */
public class PlayerViewJoinPointG extends AroundClosure {

    public PlayerViewJoinPointG(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onCourseWebClick((MyTcPlayVideoActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
