/*
 * Calls EnteringListFragment.ItemClickListener.doPopup when run, casting state[0] to that
 * listener, state[1] to the clicked View and state[2] to its JoinPoint; run ignores its args and
 * returns null.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnteringListItemClickClosure extends AroundClosure {
    public EnteringListItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnteringListFragment.ItemClickListener.doPopup((EnteringListFragment.ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
