/*
 * When run, unpacks the dialog, view and join point stored at construction and calls the dialog's
 * confirm body, which dismisses it and notifies its listener. The arguments passed to run are
 * ignored.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {
    public ConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddtoDesktopRemindDialog.onConfirmBody((com.solsalor.yunque.widget.dialog.AddtoDesktopRemindDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
