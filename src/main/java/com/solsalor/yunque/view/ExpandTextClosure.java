/*
 * An AspectJ around-closure that, when run, passes the saved ExpandTextView, clicked View and join
 * point from its state array to ExpandTextView.handleClick.
 */
package com.solsalor.yunque.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExpandTextClosure extends AroundClosure {
    public ExpandTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] proceedState) {
         ExpandTextView.handleClick((ExpandTextView)state[0], (View)state[1],  (JoinPoint)state[2]);
        return null;
    }
}
