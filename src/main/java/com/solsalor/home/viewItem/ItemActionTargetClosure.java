/*
 * Holds an ItemActionTarget, the clicked View and a JoinPoint so tracking advice can resume the
 * click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemActionTargetClosure extends AroundClosure {
    public ItemActionTargetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor array, not the run argument.
        ItemActionTarget.handleClick((ItemActionTarget)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
