package com.solsalor.yunque.activitys.experienceshare;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the detail activity, view and join point into onLeftAreaClick when the tracking aspect runs
 * the click.
 */
public class ExperienceShareDetailActivityClickClosure extends AroundClosure {

    public ExperienceShareDetailActivityClickClosure(Object[] refs) {
        super(refs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        ((ExperienceShareDetailActivity) state1[0]).onLeftAreaClick((View) state1[1]);
        return null;
    }
}
