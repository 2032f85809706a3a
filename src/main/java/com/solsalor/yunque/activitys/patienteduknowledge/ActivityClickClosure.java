/*
 * Wraps a call to PatientEduKnowledgeActivity.selectNextTab as an AspectJ around-closure; run
 * ignores its own argument and passes on the activity, view and join point stored at construction.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityClickClosure extends AroundClosure {
    public ActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
         PatientEduKnowledgeActivity.selectNextTab((PatientEduKnowledgeActivity)state[0], (View)  state[1], (JoinPoint) state[2]);
        return null;
    }
}
