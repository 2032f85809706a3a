/*
 * Wraps a call for the AspectJ runtime: run casts state slots 0, 1 and 2 to ScanActivity, View and
 * JoinPoint, passes them to ScanActivity.handlePermissionTipClick and returns null.
 */
package com.solsalor.yunque.activitys.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanActivityPermissionClosure extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        ScanActivity.handlePermissionTipClick((ScanActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public ScanActivityPermissionClosure(Object[] args) {
        super(args);
    }
}
