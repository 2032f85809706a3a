/*
 * Closure that unpacks the item, view and join point packed by DownloadingItem.onToggleClick, in
 * that order, and calls DownloadingItem.handleToggleClick with them, returning null.
 */
package com.solsalor.yunque.activitys.lession2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleClickClosure extends AroundClosure {

    public ToggleClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        DownloadingItem.handleToggleClick((DownloadingItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
