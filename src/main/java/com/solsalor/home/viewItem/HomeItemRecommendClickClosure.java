/*
 * Holds a HomeItemRecommendClick, the clicked View and a JoinPoint so tracking advice can resume
 * the click.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeItemRecommendClickClosure extends AroundClosure {
    public HomeItemRecommendClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor array in index order, not the run argument.
        HomeItemRecommendClick.handleClick((HomeItemRecommendClick)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
