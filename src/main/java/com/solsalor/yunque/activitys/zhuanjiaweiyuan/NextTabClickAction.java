/*
 * Unpacks the activity, tapped view and join point from the closure state, in the order
 * onNextClick stores them, and passes them to selectNextTab. It reads only that stored state, not
 * the run arguments.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the next-tab click body on behalf of the click aspect.
 */
public class NextTabClickAction extends AroundClosure {
    public NextTabClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZhuanjiaweiyuanActivity.selectNextTab((ZhuanjiaweiyuanActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
