/*
 * Adapter that a click-tracking advice runs to continue a click: it ignores its run argument and
 * passes the stored PlayBtnClickListener, clicked View and JoinPoint to
 * PlayBtnClickListener.handlePlayClick.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        PlayBtnClickListener.handlePlayClick((PlayBtnClickListener) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
