/*
 * State must hold, in order, the activity, the CourseBackWindowData, the clicked view and the join
 * point. run ignores its own arguments, casts each slot, forwards them to the static handler and
 * always returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.CourseBackWindowData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs MyTcPlayVideoActivity.onDispatchClick with the captured state.
 */
public class CourseBackWindowJoinPoint extends AroundClosure {

    public CourseBackWindowJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyTcPlayVideoActivity.onDispatchClick((MyTcPlayVideoActivity) state[0], (CourseBackWindowData) state[1],
                (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
