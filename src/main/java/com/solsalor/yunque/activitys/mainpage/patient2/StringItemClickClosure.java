/*
 * Lets the click-tracking aspect run StringItem.applySelection: the state array must hold the
 * item, the clicked view and the join point, in that order.
 */
package com.solsalor.yunque.activitys.mainpage.patient2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringItemClickClosure extends AroundClosure {

    public StringItemClickClosure(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] args) {
        // The casts must follow the order of the array built in StringItem.onItemClick.
        StringItem.applySelection((StringItem) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;
    }

}
