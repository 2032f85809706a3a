package com.solsalor.yunque.activitys.mainpage.patient2.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that lets the click-tracking aspect run GroupSelectItem.onItemClickBody; state order is
 * item, view, join point.
 */
public class GroupItemClickClosure extends AroundClosure {

    public GroupItemClickClosure(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] args) {
        // Casts must match the order GroupSelectItem uses to build its state array.
        GroupSelectItem.onItemClickBody((GroupSelectItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
