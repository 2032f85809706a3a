/*
 * Packages the ranking screen's back action as an AspectJ closure that the click-tracking aspect
 * calls through run.
 */
package com.solsalor.yunque.activitys.yidian;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State holds the activity, the view and the join point in that order.
        YidianRankingActivity.finishActivity((YidianRankingActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
