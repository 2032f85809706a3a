/*
 * Closure that the click aspect runs for the title-bar back tap. It unpacks the activity, view and
 * join point from its state, in that order, and calls finishActivity, returning null.
 */
package com.solsalor.yunque.activitys.zhuanjiaweiyuan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClickAction extends AroundClosure {
    public FinishClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZhuanjiaweiyuanActivity.finishActivity((ZhuanjiaweiyuanActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
