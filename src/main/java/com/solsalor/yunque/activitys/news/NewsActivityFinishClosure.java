/*
 * Lets AspectJ around advice resume NewsActivity.closeActivity, using the activity, View and
 * JoinPoint stored in state when built.
 */
package com.solsalor.yunque.activitys.news;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 新闻---------------------------NewsActivity
 */
public class NewsActivityFinishClosure extends AroundClosure {
    public NewsActivityFinishClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args; state slots 0 to 2 must hold these types, or the casts throw
        // ClassCastException.
        NewsActivity.closeActivity((NewsActivity) state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
