package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to the aspect. state must hold the activity, view and join point in that order.
 * run forwards them to onClickBody.
 */
public class PatientGroupClickAction extends AroundClosure {

    public PatientGroupClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientGroupDeleteActivity.onClickBody((PatientGroupDeleteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
