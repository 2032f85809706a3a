package com.solsalor.yunque.activitys.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the title bar back click of RankingActivity once the tracking aspect has linked the join point.
public class FinishClickCall extends AroundClosure {
    public FinishClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RankingActivity.finishActivity((RankingActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
