/*
 * Holds an activity, a clicked view and a join point as closure state, so running the closure
 * calls MyDownloadActivity.finishActivity with them and returns null.
 */
package com.solsalor.yunque.activitys.cache;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDownloadClickClosure extends AroundClosure {
    public MyDownloadClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MyDownloadActivity.finishActivity((MyDownloadActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
