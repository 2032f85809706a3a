/*
 * Holds a HomeItemLeftRightTwoClickRightDown, the clicked View and a JoinPoint so tracking advice
 * can resume the lower-right click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItemLeftRightTwoClickRightDownClosure extends AroundClosure {
    public HomeItemLeftRightTwoClickRightDownClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the array given at construction, in index order; the run argument is not read.
        HomeItemLeftRightTwoClickRightDown.handleClick((HomeItemLeftRightTwoClickRightDown)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
