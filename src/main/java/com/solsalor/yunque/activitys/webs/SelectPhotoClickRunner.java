package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for BuriedAspect.clickAfter. The casts rely on state holding the activity, the View and
 * the JoinPoint, in that order.
 */
public class SelectPhotoClickRunner extends AroundClosure {
    public SelectPhotoClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        SelectPhotoWebViewActivity.showSharePopup((SelectPhotoWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
