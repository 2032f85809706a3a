/*
 * Holds the fragment, view and join point captured in DialogUpdateApp.onClick, so that when the
 * aspect proceeds, run unpacks that stored state and calls onClickBody.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUpdateApp$OnClickClosure extends AroundClosure {
    public DialogUpdateApp$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogUpdateApp.onClickBody((DialogUpdateApp)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
