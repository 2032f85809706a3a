/*
 * Wraps a call to PatientEduKnowledgeActivity.finishActivity as an AspectJ around-closure; run
 * ignores its own argument and passes on the activity, view and join point stored at construction.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PatientEduKnowledgeActivity.finishActivity((PatientEduKnowledgeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
