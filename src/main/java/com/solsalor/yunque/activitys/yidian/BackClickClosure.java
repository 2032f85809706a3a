package com.solsalor.yunque.activitys.yidian;

import android.view.View;

import h.a.b.a.a;

public class BackClickClosure extends a {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the array built in onBackClicked, in order: activity, view, join point.
        YidianRankingActivity.finishActivity((YidianRankingActivity) state[0], (View) state[1], (h.a.a.a) state[2]);

        return null;
    }
}
