/*
 * When run, unpacks the dialog, view and join point stored at construction and calls the dialog's
 * cancel body, which dismisses it. The arguments passed to run are ignored.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddtoDesktopRemindDialog
                .onCancelBody((com.solsalor.yunque.widget.dialog.AddtoDesktopRemindDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
