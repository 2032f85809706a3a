/*
 * Holds a HomeItemLeftRightClickRight, the clicked View and a JoinPoint so tracking advice can
 * resume the right-side click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItemLeftRightClickRightClosure extends AroundClosure {
    public HomeItemLeftRightClickRightClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        // Reads the state field, which super(data) filled, not the run parameter.
        HomeItemLeftRightClickRight.handleClick((HomeItemLeftRightClickRight)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
