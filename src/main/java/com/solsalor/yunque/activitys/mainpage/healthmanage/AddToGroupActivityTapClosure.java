package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure that replays the right-area click; state layout is {activity, view, joinPoint}, indexed
 * by position.
 */
public class AddToGroupActivityTapClosure extends a {
    public AddToGroupActivityTapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        AddToGroupActivity activity = (AddToGroupActivity) preState[0];

        View view = (View) preState[1];

        h.a.a.a joinPoint = (h.a.a.a) preState[2];

        AddToGroupActivity.onRightAreaClickAfter(activity, view, joinPoint);

        return null;
    }
}
