/*
 * Lets AspectJ around advice carry on with a click by replaying onClick on the captured
 * AppointPrimaryClickListener with the captured view.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AppointListClickClosureF extends AroundClosure {
    public AppointListClickClosureF(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the captured call: index 0 is the listener and index 1 the clicked view; run
        // ignores its args and returns null.
        Object[] data = this.state;
        ((AppointPrimaryClickListener) data[0]).onClick((View) data[1]);
        return null;
    }
}
