package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import h.a.b.a.a;

// Around-advice closure that runs the original click body of ModifyDepartmentActivity.
public class ModifyDepartmentClickAction extends a {
    public ModifyDepartmentClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds activity, clicked view and join point in that order.
        ModifyDepartmentActivity.onClickAroundBody((ModifyDepartmentActivity) state[0], (View) state[1], (h.a.a.a) state[2]);
        return null;
    }
}
