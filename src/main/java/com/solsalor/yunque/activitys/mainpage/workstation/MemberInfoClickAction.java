package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of MemberInfoActivity.
public class MemberInfoClickAction extends AroundClosure {
    public MemberInfoClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is positional: activity at 0, view at 1, join point at 2.
        Object[] state = this.state;
        ((MemberInfoActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
