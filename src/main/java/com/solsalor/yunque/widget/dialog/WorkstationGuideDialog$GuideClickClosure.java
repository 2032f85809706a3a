/*
 * Holds one WorkstationGuideDialog image tap for the tracking aspect. Its run method unpacks the
 * dialog, view and join point from state and calls guideClickBody, which advances the guide.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class WorkstationGuideDialog$GuideClickClosure extends AroundClosure {
    public WorkstationGuideDialog$GuideClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WorkstationGuideDialog.guideClickBody((WorkstationGuideDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
