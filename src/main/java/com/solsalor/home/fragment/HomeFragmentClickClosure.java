/*
 * Lets tracking advice resume a HomeFragment click.
 */
package com.solsalor.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentClickClosure extends AroundClosure {
    public HomeFragmentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ((HomeFragment)this.state[0]).onClick((View)this.state[1]);
        return null;
    }
}
