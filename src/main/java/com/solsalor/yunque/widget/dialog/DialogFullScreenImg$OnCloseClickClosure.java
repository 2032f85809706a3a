/*
 * Holds the dialog, view and join point captured for DialogFullScreenImg's close click, so that
 * when the BuriedAspect advice proceeds, run unpacks that stored state and calls onCloseClickBody,
 * ignoring its own args parameter.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFullScreenImg$OnCloseClickClosure extends AroundClosure {
    public DialogFullScreenImg$OnCloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogFullScreenImg.onCloseClickBody((DialogFullScreenImg)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
