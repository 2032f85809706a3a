/*
 * Closure that unpacks the item, view and join point packed by DownloadingItem.onDeleteClick, in
 * that order, and runs DownloadingItem.deleteDownload with them.
 */
package com.solsalor.yunque.activitys.lession2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickClosure extends AroundClosure {

    public DeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        DownloadingItem.deleteDownload((DownloadingItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
