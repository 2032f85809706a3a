/*
 * Holds the dialog, view and join point captured for DialogZhuanJia's close click, so that when
 * the aspect proceeds, run unpacks that stored state and calls onCloseClickBody to dismiss.
 */
package com.solsalor.yunque.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogZhuanJia$OnCloseClickClosure extends AroundClosure {
    public DialogZhuanJia$OnCloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogZhuanJia.onCloseClickBody((DialogZhuanJia)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
