package com.solsalor.yunque.activitys.yidian;

import android.view.View;

import h.a.b.a.a;

public class RefreshClickClosure extends a {
    public RefreshClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the array built in onClick, in order: activity, view, join point.
        YidianRankingActivity.onRetryClicked((YidianRankingActivity) state[0], (View) state[1], (h.a.a.a) state[2]);

        return null;
    }
}
