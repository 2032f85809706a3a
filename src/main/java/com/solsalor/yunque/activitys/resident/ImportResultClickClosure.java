/*
 * Wraps a click on ImportResultActivity as an AspectJ around-advice closure: run ignores its
 * argument and forwards the stored activity, view and join point to doImportResultClick.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ImportResultClickClosure extends AroundClosure {
    public ImportResultClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImportResultActivity.doImportResultClick((ImportResultActivity) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
