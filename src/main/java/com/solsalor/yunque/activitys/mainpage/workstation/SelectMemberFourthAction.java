package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of SelectMemberActivity.
public class SelectMemberFourthAction extends a {
    public SelectMemberFourthAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State is positional: activity, clicked view, join point; the returned null means the
        // body yields no value.
        Object[] state = this.state;
        SelectMemberActivity.onFourthClickAroundBody((SelectMemberActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
