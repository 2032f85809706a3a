/*
 * Holds the dialog, view and join point captured for DownloadAgreementDialog's confirm tap. When
 * the aspect proceeds, run unpacks this stored state and calls onConfirmClickBody, ignoring its
 * own args parameter.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadAgreementDialog$OnConfirmClickClosure extends AroundClosure {
    public DownloadAgreementDialog$OnConfirmClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DownloadAgreementDialog.onConfirmClickBody((DownloadAgreementDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
