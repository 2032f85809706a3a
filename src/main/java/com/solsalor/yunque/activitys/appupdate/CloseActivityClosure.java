/*
 * Closure given to the tracking aspect for the back area; run ignores its arguments and calls
 * AppUpdateActivity.closeActivity with the activity, view and join point, in the order
 * onLeftAreaClicked stored them.
 */
package com.solsalor.yunque.activitys.appupdate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseActivityClosure extends AroundClosure {
    public CloseActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppUpdateActivity.closeActivity((AppUpdateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
