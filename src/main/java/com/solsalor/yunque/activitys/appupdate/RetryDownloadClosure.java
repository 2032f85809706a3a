/*
 * Closure given to the tracking aspect for the retry button; run ignores its arguments and calls
 * AppUpdateActivity.retryDownload with the activity, view and join point, in the order onClick
 * stored them.
 */
package com.solsalor.yunque.activitys.appupdate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryDownloadClosure extends AroundClosure {
    public RetryDownloadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppUpdateActivity.retryDownload((AppUpdateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
