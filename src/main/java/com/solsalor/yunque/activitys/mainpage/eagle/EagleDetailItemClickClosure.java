/*
 * Holds an EagleDetailItem, the clicked View and its JoinPoint so that an AspectJ advice can run
 * EagleDetailItem.openWebPage later, through run.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EagleDetailItemClickClosure extends AroundClosure {
    public EagleDetailItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots must be item, view, join point, which is the order
        // EagleDetailItem.onCoverClick uses to build the array.
        EagleDetailItem.openWebPage((com.solsalor.yunque.activitys.mainpage.eagle.EagleDetailItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
