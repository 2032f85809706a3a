/*
 * An AspectJ around-closure that resumes an intercepted call by casting its four saved state slots
 * and handing them to SetPlanActivity.applyEffectTime.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

import java.util.Date;

public class SetPlanDateRunnable extends AroundClosure {
    public SetPlanDateRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are activity, chosen Date, view and join point, in that order; the run
        // arguments are ignored.
        SetPlanActivity.applyEffectTime((SetPlanActivity) state[0], (Date) state[1], (View) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
