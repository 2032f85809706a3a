/*
 * An AspectJ around-closure whose run casts state slots 0, 1 and 2 to ResidentPushClickListener,
 * View and JoinPoint and hands them to the static jumpToResidentPush.
 */
package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushToResidentClickRunner extends AroundClosure {
    public PushToResidentClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ResidentPushClickListener.jumpToResidentPush((ResidentPushClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
