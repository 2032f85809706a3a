package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushToResidentFirstClickClosure extends AroundClosure {

    public PushToResidentFirstClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs the click handler (onClickBody) when the advice proceeds. The state array must hold the
        // activity, the clicked view and the join point, in that order.
        PushToResidentActivity.onClickBody((PushToResidentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
