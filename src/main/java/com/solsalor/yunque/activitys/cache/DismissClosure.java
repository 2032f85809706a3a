/*
 * Holds a popup window, a view and a join point as closure state, so running the closure calls
 * DownloadPopupWindow.dismissWindow with them and returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClosure extends AroundClosure {
    public DismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DownloadPopupWindow.dismissWindow((DownloadPopupWindow) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
