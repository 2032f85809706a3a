/*
 * Lets AspectJ around advice continue into SelectHealthCartoonActivity.onFilterClicked when it
 * proceeds.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectHealthCartoonClickClosure extends AroundClosure {

    public SelectHealthCartoonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity, the view and the join point, in that order;
        // otherwise the casts fail.
        SelectHealthCartoonActivity.onFilterClicked((SelectHealthCartoonActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
