/*
 * Holds a HeadlineClickListener, the clicked View and a JoinPoint in one array so tracking advice
 * can resume the click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadlineClickListenerClosure extends AroundClosure {
    public HeadlineClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Passes indexes 0, 1 and 2 of the constructor array to handleClick.
        HeadlineClickListener.handleClick((HeadlineClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
