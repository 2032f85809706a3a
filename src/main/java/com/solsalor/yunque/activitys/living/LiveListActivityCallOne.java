/*
 * Holds a deferred call to LiveListActivity.onBackButtonClick; state[0] must be the activity and
 * state[1] the clicked View.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs LiveListActivity.onBackButtonClick
public class LiveListActivityCallOne extends AroundClosure {
    public LiveListActivityCallOne(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((LiveListActivity) state[0]).onBackButtonClick((View) state[1]);
        // Always null, because the wrapped handler returns nothing.
        return null;
    }
}
