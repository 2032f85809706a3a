/*
 * Packages the ranking screen's retry-click handling as an AspectJ closure that the click-tracking
 * aspect calls through run.
 */
package com.solsalor.yunque.activitys.yidian;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class RefreshClickClosure extends AroundClosure {
    public RefreshClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored; only the state given to the constructor is used.
        YidianRankingActivity.onRetryClicked((YidianRankingActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
