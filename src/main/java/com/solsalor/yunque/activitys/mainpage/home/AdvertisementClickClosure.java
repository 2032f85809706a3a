/*
 * Around-advice closure for a click on the advertisement screen; running it calls
 * AdvertisementFragment.onClick_aroundBody0 with the saved call context.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertisementClickClosure extends AroundClosure {

    public AdvertisementClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fragment, view and join point come from state slots 0 to 2, and the args passed to
        // run are not read.
        AdvertisementFragment.onClick_aroundBody0((AdvertisementFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
