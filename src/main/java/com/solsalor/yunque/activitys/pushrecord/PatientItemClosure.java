package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PushRecordItem.handleItemClick with the item, view and join point stored in state.
 */
public class PatientItemClosure extends AroundClosure {
    public PatientItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushRecordItem.handleItemClick(((PushRecordItem) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
