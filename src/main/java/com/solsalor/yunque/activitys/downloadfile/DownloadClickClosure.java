/*
 * Closure handed to BuriedAspect for a download click. Its run method ignores its argument,
 * unpacks the state in the order listener, view, join point into
 * DownloadClickListener.onDownloadClicked, and returns null.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadClickClosure extends AroundClosure {

    public DownloadClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramObj) {
        Object[] state = this.state;
        DownloadClickListener.onDownloadClicked(
                (DownloadClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
