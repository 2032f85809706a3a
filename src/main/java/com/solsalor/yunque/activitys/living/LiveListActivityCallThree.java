/*
 * Holds a deferred call to LiveListActivity.onCloseButtonClick; state[0] must be the activity and
 * state[1] the clicked View.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure through which the aspect runs LiveListActivity.onCloseButtonClick
public class LiveListActivityCallThree extends AroundClosure {
    public LiveListActivityCallThree(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((LiveListActivity) state[0]).onCloseButtonClick((View) state[1]);
        // Null, because the close handler returns nothing.
        return null;
    }

}
