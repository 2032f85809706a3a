package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalFourthAction extends a {
    public UpperLowerHospitalFourthAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is the activity, 1 the clicked view, 2 the join point; the args parameter is
        // unused.
        UpperLowerHospitalActivity.onFourthClickAroundBody((UpperLowerHospitalActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
