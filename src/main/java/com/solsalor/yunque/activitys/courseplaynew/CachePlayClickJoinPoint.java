/*
 * Closure for AspectJ around advice. run ignores its own arguments, calls onClick on the activity
 * held in state slot 0 with the view in slot 1, and returns null.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs CachePlayActivity.handleCloseClick with the captured state.
 */
public class CachePlayClickJoinPoint extends AroundClosure {

    public CachePlayClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CachePlayActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
