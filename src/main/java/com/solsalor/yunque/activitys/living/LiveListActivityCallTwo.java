/*
 * Holds a deferred call to LiveListActivity.onPanelClick; state[0] must be the activity and
 * state[1] the clicked View.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs LiveListActivity.onPanelClick
public class LiveListActivityCallTwo extends AroundClosure {
    public LiveListActivityCallTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((LiveListActivity) state[0]).onPanelClick((View) state[1]);
        // Null, because the panel handler returns nothing.
        return null;
    }
}
