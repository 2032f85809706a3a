/*
 * Around-advice closure for a click on the plan screen; running it calls
 * SetPlanActivity.finishActivity with the saved call context.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPlanClickClosure extends AroundClosure {
    public SetPlanClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity, clicked view and join point come from state slots 0, 1 and 2, fixed when
        // the closure is built; run ignores its own args.
        SetPlanActivity.finishActivity((SetPlanActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
