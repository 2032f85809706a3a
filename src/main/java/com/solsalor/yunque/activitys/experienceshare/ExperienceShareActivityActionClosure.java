/*
 * AroundClosure through which an around advice proceeds into ExperienceShareActivity.closeActivity
 * with the captured arguments.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExperienceShareActivityActionClosure extends AroundClosure {

    public ExperienceShareActivityActionClosure(Object[] refs) {
        super(refs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        // Ignores run's argument and reads the constructor's refs, which must be ordered activity,
        // view, join point, or the casts throw.
        ExperienceShareActivity.closeActivity((ExperienceShareActivity)state1[0],(View)state1[1],(JoinPoint)state1[2]);
        return null;
    }
}
