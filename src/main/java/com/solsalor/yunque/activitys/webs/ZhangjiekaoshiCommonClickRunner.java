package com.solsalor.yunque.activitys.webs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for BuriedAspect.clickAfter that runs the share handler. state must hold the activity,
 * View and JoinPoint, in that order.
 */
public class ZhangjiekaoshiCommonClickRunner extends AroundClosure {
    public ZhangjiekaoshiCommonClickRunner(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        ZhangjiekaoshiCommonWebViewActivity.showSharePopup((ZhangjiekaoshiCommonWebViewActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
