/*
 * Defers a click so AspectJ around advice can proceed with it later, handing the stored values to
 * AppUpdateActivity.retryDownload.
 */
package com.solsalor.yunque.activitys.appupdate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the constructor's array and ignores run's argument, so the slots must stay ordered
        // activity, view, join point.
        Object[] args = this.state;
        AppUpdateActivity activity = (AppUpdateActivity)args[0];
        View view = (View)args[1];
        JoinPoint joinpoint = (JoinPoint)args[2];
        AppUpdateActivity.retryDownload(activity, view, joinpoint);
        return null;
    }
}
