/*
 * AspectJ around-closure for a course row click, built by LessionItemDelegate.onItemClick; run
 * unpacks the item, view and join point and calls LessionItemDelegate.handleClick.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        LessionItemDelegate.handleClick((LessionItemDelegate) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
