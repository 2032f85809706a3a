/*
 * Lets AspectJ around advice continue into RankingActivity.handleDialogOpenClick when it proceeds.
 */
package com.solsalor.yunque.activitys.ranking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RankingClickClosure extends AroundClosure {

    public RankingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity, the view and the join point, in that order; null
        // is returned.
        RankingActivity.handleDialogOpenClick((RankingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
