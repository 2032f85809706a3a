/*
 * An AspectJ around-advice closure for long clicks. It hands the activity, view and join point
 * stored in state to PackDetailActivity.toggleSelectMode.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

/**
 * AspectJ 织入的点击闭包，转发到原始处理方法。
 */
public class PackDetailLongClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PackDetailLongClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on state being activity, view, then join point, in that order.
        PackDetailActivity.toggleSelectMode((PackDetailActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
