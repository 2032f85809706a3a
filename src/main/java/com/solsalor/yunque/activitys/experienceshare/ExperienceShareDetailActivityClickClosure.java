package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the detail activity, view and join point into onBackClick when the tracking aspect runs
 * the click.
 */
public class ExperienceShareDetailActivityClickClosure extends AroundClosure {

    public ExperienceShareDetailActivityClickClosure(Object[] refs) {
        super(refs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        ExperienceShareDetailActivity.onBackClick((ExperienceShareDetailActivity)state1[0],(View)state1[1],(JoinPoint)state1[2]);
        return null;
    }
}
