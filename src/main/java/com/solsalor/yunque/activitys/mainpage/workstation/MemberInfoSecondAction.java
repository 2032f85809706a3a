package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of MemberInfoActivity.
public class MemberInfoSecondAction extends a {
    public MemberInfoSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds activity, view and join point at indices 0, 1 and 2.
        MemberInfoActivity.onSecondClickAroundBody((MemberInfoActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
