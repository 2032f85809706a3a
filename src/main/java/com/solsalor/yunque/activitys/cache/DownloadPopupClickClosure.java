/*
 * AspectJ around-closure that, when the advice proceeds, passes the captured DownloadPopupWindow,
 * clicked View and JoinPoint to DownloadPopupWindow.onButtonClicked.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadPopupClickClosure extends AroundClosure
{
    public DownloadPopupClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // run reads the constructor's array, not its parameter, and slots 0 to 2 must match these
        // three casts.
        DownloadPopupWindow.onButtonClicked(((DownloadPopupWindow)(this.state[0])), ((View)(this.state[1])), ((JoinPoint)(this.state[2])));
        return null;
    }
}
