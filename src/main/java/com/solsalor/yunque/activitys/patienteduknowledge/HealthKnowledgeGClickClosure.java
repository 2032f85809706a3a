/*
 * Holds a GClickListener, the clicked view and a join point, and passes them to
 * GClickListener.performClick when run is called.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs a click body of HealthKonwledgeActivity
public class HealthKnowledgeGClickClosure extends AroundClosure {

    public HealthKnowledgeGClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts expect listener, view and join point in that order; any other order throws
        // ClassCastException.
        HealthKonwledgeActivity.GClickListener.performClick((HealthKonwledgeActivity.GClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
