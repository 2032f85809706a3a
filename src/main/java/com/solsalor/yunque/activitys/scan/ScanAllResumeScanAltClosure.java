/*
 * Wraps the error-dialog confirm click for the AspectJ runtime: run casts state slots 0, 1 and 2
 * to ScanAllActivity, View and JoinPoint, calls resumeScanOnErrorConfirm and returns null.
 */
package com.solsalor.yunque.activitys.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanAllResumeScanAltClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        ScanAllActivity.resumeScanOnErrorConfirm((ScanAllActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }

    public ScanAllResumeScanAltClosure(Object[] args) {
        super(args);
    }
}
