/*
 * An AspectJ around closure for an intercepted click. When run, it takes the activity, view and
 * join point from its state array and passes them to AddToGroupActivity.confirmGroupUpdate.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddToGroupClickAdvice extends AroundClosure {

    public AddToGroupClickAdvice(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        AddToGroupActivity.confirmGroupUpdate((AddToGroupActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
