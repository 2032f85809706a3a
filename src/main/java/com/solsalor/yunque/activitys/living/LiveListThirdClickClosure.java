package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure state is {activity, view, joinPoint}; run() casts them back in that order.
 */
public class LiveListThirdClickClosure extends AroundClosure
{
    public LiveListThirdClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and forwards to LiveListActivity.showPanelAdvice.
     */
    @Override
    public Object run(Object[] args) {
        Object[] context = this.state;
        LiveListActivity.showPanelAdvice((LiveListActivity)context[0], (View)context[1], (JoinPoint)context[2]);
        return null;
    }
}
