package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of InstitutionalThingsActivity.
public class InstitutionalThingsSecondAction extends a {
    public InstitutionalThingsSecondAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indices are fixed: activity at 0, clicked view at 1, join point at 2; run ignores args
        // entirely.
        Object[] state = this.state;
        InstitutionalThingsActivity.onSecondClickAroundBody((InstitutionalThingsActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
