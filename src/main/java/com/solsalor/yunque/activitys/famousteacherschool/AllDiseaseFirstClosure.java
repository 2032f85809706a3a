/*
 * AspectJ around-closure for the first AllDiseaseActivity click: state holds the activity, the
 * clicked view and the join point, and run passes them in that order to handleFirstClick.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllDiseaseFirstClosure extends AroundClosure {
    public AllDiseaseFirstClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        AllDiseaseActivity.handleFirstClick((AllDiseaseActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
