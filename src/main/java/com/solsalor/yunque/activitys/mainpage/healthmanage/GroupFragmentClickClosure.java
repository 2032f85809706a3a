package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import h.a.b.a.a;

/**
 * This closure has no receiver: state is {view, joinPoint}, because the target handler is static.
 */
public class GroupFragmentClickClosure extends a {
    public GroupFragmentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        View view = (View) preState[0];
        h.a.a.a joinPoint = (h.a.a.a) preState[1];
        GroupFragment.onEmptyViewClickAfter(view, joinPoint);
        return null;
    }
}
