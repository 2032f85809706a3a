/*
 * An AspectJ AroundClosure that reads the fragment, the clicked view and the join point from its
 * state array and runs AdvertisementFragment.onClick_aroundBody0, returning null whatever args it
 * gets.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementFragment$AjcClosure1 extends AroundClosure {
    public AdvertisementFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = state;
        AdvertisementFragment fragment = (AdvertisementFragment) preState[0];
        View view = (View) preState[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) preState[2];
        AdvertisementFragment.onClick_aroundBody0(fragment, view, joinPoint);
        return null;
    }
}
