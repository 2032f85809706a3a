package com.solsalor.yunque.view;

import android.view.View;

import h.a.b.a.a;

/**
 * Closure passing the stored view, the clicked View and the join point to
 * SearchTitleBar.handleClick.
 */
public class SearchTitleBarClickClosure extends a {
    public SearchTitleBarClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchTitleBar.handleClick(((SearchTitleBar)state[0]),((View)state[1]),((h.a.a.a)state[2]));
        return null;
    }
}
