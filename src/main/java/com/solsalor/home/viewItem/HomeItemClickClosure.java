/*
 * Holds a HomeItem2, the view and the join point at indexes 0, 1 and 2, and run passes them to
 * HomeItem2.handleMoreClick.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItemClickClosure extends AroundClosure {
    public HomeItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        HomeItem2.handleMoreClick((HomeItem2)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
