package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click body of AuthManageActivity.
public class AuthManageClickAction extends AroundClosure {
    public AuthManageClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is positional: activity at 0, view at 1, join point at 2.
        ((AuthManageActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
