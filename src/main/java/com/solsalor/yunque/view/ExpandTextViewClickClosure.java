package com.solsalor.yunque.view;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure passing the stored view, the clicked View and the join point to
 * ExpandTextView.handleClick.
 */
public class ExpandTextViewClickClosure extends a {
    public ExpandTextViewClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandTextView.handleClick(((ExpandTextView)state[0]),((View)state[1]),((h.a.a.a)state[2]));
        return null;
    }
}
