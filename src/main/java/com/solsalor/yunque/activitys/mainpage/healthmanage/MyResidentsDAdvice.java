/*
 * An AspectJ around closure. When run, it passes the activity, view and join point from its state
 * array to MyResidentsActivity.runShowNewGroupDialog and returns null.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsDAdvice extends AroundClosure {

    public MyResidentsDAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        MyResidentsActivity.runShowNewGroupDialog((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
