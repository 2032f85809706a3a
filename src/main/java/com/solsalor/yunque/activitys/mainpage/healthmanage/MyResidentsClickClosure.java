package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import h.a.b.a.a;

/**
 * Replays the complete-page click; state is {activity, view, joinPoint}.
 */
public class MyResidentsClickClosure extends a {
    public MyResidentsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        MyResidentsActivity activity = (MyResidentsActivity) preState[0];

        View view = (View) preState[1];

        h.a.a.a joinPoint = (h.a.a.a) preState[2];

        MyResidentsActivity.completePageAction(activity, view, joinPoint);

        return null;
    }
}
