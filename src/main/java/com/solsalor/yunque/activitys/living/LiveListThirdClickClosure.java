/*
 * Wraps the live-list panel click in an AspectJ around closure whose state holds the
 * LiveListActivity at index 0 and the View at index 1.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListThirdClickClosure extends AroundClosure
{
    public LiveListThirdClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and forwards to LiveListActivity.onPanelClick.
     */
    @Override
    public Object run(Object[] args) {
        // The casts depend on exactly that state order; any other order throws ClassCastException.
        Object[] context = this.state;
        ((LiveListActivity) context[0]).onPanelClick((View) context[1]);
        return null;
    }
}
