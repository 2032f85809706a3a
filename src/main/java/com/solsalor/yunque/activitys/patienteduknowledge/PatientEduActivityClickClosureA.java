/*
 * Holds a PatientEduKnowledgeActivity, the clicked view and a join point, and when run passes them
 * to the activity's static selectNextTab.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs a click body of PatientEduKnowledgeActivity
public class PatientEduActivityClickClosureA extends AroundClosure {

    public PatientEduActivityClickClosureA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, view, join point; any other order fails the casts.
        PatientEduKnowledgeActivity.selectNextTab((PatientEduKnowledgeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
