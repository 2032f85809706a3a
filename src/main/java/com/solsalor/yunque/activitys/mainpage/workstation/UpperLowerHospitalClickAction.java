package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of UpperLowerHospitalActivity.
public class UpperLowerHospitalClickAction extends a {
    public UpperLowerHospitalClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is positional: activity, clicked view, join point; reordering breaks
        // these casts.
        UpperLowerHospitalActivity.onClickAroundBody((UpperLowerHospitalActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
