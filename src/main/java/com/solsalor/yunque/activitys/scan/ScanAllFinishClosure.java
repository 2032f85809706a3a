/*
 * Wraps the left title-area click for the AspectJ runtime: run casts state slots 0, 1 and 2 to
 * ScanAllActivity, View and JoinPoint, calls finishOnLeftClick and returns null.
 */
package com.solsalor.yunque.activitys.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanAllFinishClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ScanAllActivity.finishOnLeftClick((ScanAllActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public ScanAllFinishClosure(Object[] args) {
        super(args);
    }
}
