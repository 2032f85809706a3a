/*
 * Holds a HomeItemFiveSub, the tapped View and its JoinPoint, so tracking advice can resume the
 * row tap.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FatherClickClosure extends AroundClosure {
    public FatherClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given at construction, in that index order, not the run argument.
        HomeItemFiveSub.handleFatherClick((HomeItemFiveSub)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
