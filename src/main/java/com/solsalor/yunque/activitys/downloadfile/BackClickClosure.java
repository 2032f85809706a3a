/*
 * Lets an around-advice re-run DownloadZoneActivity.finishFromClick later, using the activity,
 * clicked view and join point saved at construction.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array given to the constructor is used and run's own args are ignored, so the order
        // of that array must match the casts below.
        Object[] state = this.state;
        DownloadZoneActivity.finishFromClick((DownloadZoneActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
