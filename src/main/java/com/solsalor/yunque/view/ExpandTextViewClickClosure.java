/*
 * Closure that holds an ExpandTextView, the clicked View and a JoinPoint in its state array; run
 * passes these three, in that order, to ExpandTextView.handleClick and returns null.
 */
package com.solsalor.yunque.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ExpandTextViewClickClosure extends AroundClosure {
    public ExpandTextViewClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandTextView.handleClick(((ExpandTextView)state[0]),((View)state[1]),((org.aspectj.lang.JoinPoint)state[2]));
        return null;
    }
}
