/*
 * Closure handed to BuriedAspect for the back arrow. Its run method ignores its argument, unpacks
 * activity, view and join point from the state, calls DownloadZoneActivity.finishFromClick, and
 * returns null.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishActivityClosure extends AroundClosure {

    public FinishActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramObj) {
        Object[] state = this.state;
        DownloadZoneActivity.finishFromClick(
                (DownloadZoneActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
