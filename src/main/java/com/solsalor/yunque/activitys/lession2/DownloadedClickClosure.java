/*
 * Closure that unpacks the item, view and join point packed by DownloadedItem.onCacheClick, in
 * that order, and calls DownloadedItem.startCachedActivity with them, returning null.
 */
package com.solsalor.yunque.activitys.lession2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadedClickClosure extends AroundClosure {

    public DownloadedClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        DownloadedItem.startCachedActivity((DownloadedItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
