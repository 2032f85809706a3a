/*
 * Closure handed to BuriedAspect for a cancel click. Its run method ignores its argument, unpacks
 * the stored state in the order listener, view, join point into a call to
 * CancelClickListener.cancelDownload, and returns null.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDownloadClosure extends AroundClosure {

    public CancelDownloadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramObj) {
        Object[] state = this.state;
        CancelClickListener.cancelDownload(
                (CancelClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
