/*
 * Holds the dialog, view and join point captured for DownloadAgreementDialog's close tap. When the
 * aspect proceeds, run unpacks this stored state and calls onCloseClickBody, ignoring its own args
 * parameter.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadAgreementDialog$OnCloseClickClosure extends AroundClosure {
    public DownloadAgreementDialog$OnCloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DownloadAgreementDialog.onCloseClickBody((DownloadAgreementDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
