/*
 * Wraps the live-list back button click in an AspectJ around closure whose state holds the
 * LiveListActivity at index 0 and the View at index 1.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListFirstClickClosure extends AroundClosure
{
    public LiveListFirstClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and forwards to LiveListActivity.onBackButtonClick.
     */
    @Override
    public Object run(Object[] args) {
        // The casts depend on exactly that state order; any other order throws ClassCastException.
        Object[] context = this.state;
        ((LiveListActivity) context[0]).onBackButtonClick((View) context[1]);
        return null;
    }
}
