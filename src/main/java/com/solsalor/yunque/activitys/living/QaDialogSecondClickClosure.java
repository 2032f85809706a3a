/*
 * Wraps the Q&A dialog confirm click in an AspectJ around closure whose state holds the QaDialog
 * at index 0 and the View at index 1.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QaDialogSecondClickClosure extends AroundClosure
{
    public QaDialogSecondClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and forwards to QaDialog.onConfirmClicked.
     */
    @Override
    public Object run(Object[] args) {
        // The casts depend on exactly that state order; any other order throws ClassCastException.
        Object[] context = this.state;
        ((QaDialog) context[0]).onConfirmClicked((View) context[1]);
        return null;
    }
}
