/*
 * An AspectJ around closure. When run, it casts its state array to the activity, view and join
 * point and passes them to MyResidentsActivity.runOpenUncompletedResidents.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyResidentsAAdvice extends AroundClosure {

    public MyResidentsAAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        MyResidentsActivity.runOpenUncompletedResidents((MyResidentsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
