package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of LowerHospitalActivity: its title bar's back, which finishes it.
public class LowerHospitalClickAction extends AroundClosure {
    public LowerHospitalClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 is the activity, 1 the clicked view, 2 the join point; changing the order breaks
        // the casts.
        Object[] state = this.state;
        ((LowerHospitalActivity) state[0]).finish();
        return null;
    }
}
