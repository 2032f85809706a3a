/*
 * Holds an EagleDetailActivity, the clicked View and its JoinPoint so that an AspectJ advice can
 * run EagleDetailActivity.closeActivity later, by calling run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EagleDetailClickClosure extends AroundClosure {
    public EagleDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are read in a fixed order: activity, view, join point. Whoever builds
        // this closure must fill the array in that order.
        EagleDetailActivity.closeActivity((EagleDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
