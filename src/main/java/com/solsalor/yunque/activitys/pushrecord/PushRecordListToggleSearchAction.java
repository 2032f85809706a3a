/*
 * Carries a toggle click through AspectJ around advice: the advice builds this closure with the
 * activity, view and join point, and proceeding runs the static toggle handler with them.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * A closure that unpacks the state array and calls PushRecordListActivity.toggleList.
 */
public class PushRecordListToggleSearchAction extends AroundClosure {
    public PushRecordListToggleSearchAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // A slot of the wrong type throws ClassCastException before the handler runs.
        PushRecordListActivity target = (PushRecordListActivity) state[0];
        View v = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];

        PushRecordListActivity.toggleList(target, v, jp);
        return null;
    }
}
