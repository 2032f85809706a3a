package com.solsalor.yunque.activitys.mainpage.home;

import android.view.View;

import h.a.b.a.a;

/**
 * Replays the fragment's onClick; state is {fragment, view, joinPoint}.
 */
public class AdvertisementFragment$AjcClosure1 extends a {
    public AdvertisementFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] preState = (Object[]) state;
        AdvertisementFragment fragment = (AdvertisementFragment) preState[0];
        View view = (View) preState[1];
        h.a.a.a joinPoint = (h.a.a.a) preState[2];
        AdvertisementFragment.onClick_aroundBody0(fragment, view, joinPoint);
        return null;
    }
}
