/*
 * Lets AspectJ around advice resume a pending item click: run unpacks the array stored at
 * construction and passes it to PushRecordItem.handleItemClick.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushRecordItemClickAction extends AroundClosure {
    public PushRecordItemClickAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Slot order is fixed: item, view, join point.
        PushRecordItem target = (PushRecordItem) state[0];
        View v = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];

        PushRecordItem.handleItemClick(target, v, jp);
        return null;
    }
}
