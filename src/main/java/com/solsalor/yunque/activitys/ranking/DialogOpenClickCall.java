package com.solsalor.yunque.activitys.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the click body of RankingActivity.onClick once the tracking aspect has linked the join point.
public class DialogOpenClickCall extends AroundClosure {
    public DialogOpenClickCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RankingActivity.handleDialogOpenClick((RankingActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
