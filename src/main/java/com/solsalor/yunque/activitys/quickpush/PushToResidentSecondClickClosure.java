package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushToResidentSecondClickClosure extends AroundClosure {

    public PushToResidentSecondClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs the time dialog confirm handler when the advice proceeds. The state array must hold the
        // activity, the clicked view and the join point, in that order.
        PushToResidentActivity.onTimeDialogConfirmClickBody((PushToResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
