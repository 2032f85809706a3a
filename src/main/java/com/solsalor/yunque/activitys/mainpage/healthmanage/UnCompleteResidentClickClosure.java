package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.view.View;

import h.a.b.a.a;

/**
 * Replays a reminder click; state holds {item, view, joinPoint} in the order set by
 * UnCompleteResidentItem.onRemindClick.
 */
public class UnCompleteResidentClickClosure extends a {
    public UnCompleteResidentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        UnCompleteResidentItem item = (UnCompleteResidentItem) preState[0];

        View view = (View) preState[1];

        h.a.a.a joinPoint = (h.a.a.a) preState[2];

        UnCompleteResidentItem.handleRemindClick(item, view, joinPoint);

        return null;
    }
}
