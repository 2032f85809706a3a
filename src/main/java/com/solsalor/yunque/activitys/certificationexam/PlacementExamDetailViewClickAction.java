/*
 * AspectJ around-closure: run unpacks a three-slot state (activity, clicked View, JoinPoint),
 * passes them to PlacementExamDetailActivity.handleViewClick, and returns null.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlacementExamDetailViewClickAction extends AroundClosure {
    public PlacementExamDetailViewClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        PlacementExamDetailActivity.handleViewClick((PlacementExamDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
