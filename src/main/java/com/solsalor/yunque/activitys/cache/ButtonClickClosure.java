/*
 * Holds a popup window, a clicked view and a join point as closure state, so running the closure
 * passes them to DownloadPopupWindow.onButtonClicked and returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ButtonClickClosure extends AroundClosure {
    public ButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DownloadPopupWindow.onButtonClicked((DownloadPopupWindow) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
