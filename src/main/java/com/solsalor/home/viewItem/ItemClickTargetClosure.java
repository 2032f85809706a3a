/*
 * Holds an ItemClickTarget, the clicked View and a JoinPoint so tracking advice can resume the
 * click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickTargetClosure extends AroundClosure {
    public ItemClickTargetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Index order must match what the caller packed: target, view, join point.
        ItemClickTarget.handleClick((ItemClickTarget)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
