package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import h.a.b.a.a;

/**
 * Replays the contacts-tab click; state is {activity, view, joinPoint}, the same layout as the
 * first closure.
 */
public class MyResidentsSecondClickClosure extends a {
    public MyResidentsSecondClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        MyResidentsActivity activity = (MyResidentsActivity) preState[0];

        View view = (View) preState[1];

        h.a.a.a joinPoint = (h.a.a.a) preState[2];

        MyResidentsActivity.contactsTabAction(activity, view, joinPoint);

        return null;
    }
}
