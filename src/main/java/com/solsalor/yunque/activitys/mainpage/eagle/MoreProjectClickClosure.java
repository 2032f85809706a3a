/*
 * Holds a MoreProjectActivity, the clicked View and its JoinPoint so that an AspectJ advice can
 * run MoreProjectActivity.closeActivity later, by calling run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreProjectClickClosure extends AroundClosure {
    public MoreProjectClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreProjectActivity.closeActivity((MoreProjectActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
