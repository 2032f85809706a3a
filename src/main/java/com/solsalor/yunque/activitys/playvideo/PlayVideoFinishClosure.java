/*
 * AspectJ around-closure whose run ignores its argument, unpacks the stored activity, view and
 * join point, and calls PlayVideoFullScrenActivity.finishActivity, returning null.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoFinishClosure extends AroundClosure {
    public PlayVideoFinishClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        PlayVideoFullScrenActivity.finishActivity((PlayVideoFullScrenActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
