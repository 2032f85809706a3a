/*
 * Wraps the light-button click for the AspectJ runtime: run casts state slots 0, 1 and 2 to
 * ScanAllActivity, View and JoinPoint, calls ScanAllActivity.toggleLight and returns null.
 */
package com.solsalor.yunque.activitys.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanAllLightToggleClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ScanAllActivity.toggleLight((ScanAllActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public ScanAllLightToggleClosure(Object[] args) {
        super(args);
    }
}
