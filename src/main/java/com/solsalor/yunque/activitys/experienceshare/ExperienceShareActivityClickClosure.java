/*
 * AroundClosure through which an around advice proceeds into ExperienceShareActivity.openRulesPage
 * with the captured arguments.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceShareActivityClickClosure extends AroundClosure {

    public ExperienceShareActivityClickClosure(Object[] refs) {
        super(refs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        // Uses the constructor's refs, not run's argument; slots must hold activity, view and join
        // point in that order, or the casts throw.
        ExperienceShareActivity.openRulesPage((ExperienceShareActivity)state1[0],(View)state1[1],(JoinPoint)state1[2]);
        return null;
    }
}
