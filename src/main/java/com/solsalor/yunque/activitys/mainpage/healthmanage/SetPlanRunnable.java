/*
 * An AspectJ around-closure that resumes an intercepted call by passing its saved activity, view
 * and join point to SetPlanActivity.closeActivity, then returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SetPlanRunnable extends AroundClosure {
    public SetPlanRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SetPlanActivity.closeActivity((SetPlanActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
