/*
 * Adapter that a click-tracking advice runs to continue the original click: it ignores its run
 * argument and passes the stored view, clicked View and JoinPoint to
 * YiWeiKeVideoView.togglePlayPause.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayPauseClosure extends AroundClosure {
    public PlayPauseClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        YiWeiKeVideoView.togglePlayPause((YiWeiKeVideoView) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
